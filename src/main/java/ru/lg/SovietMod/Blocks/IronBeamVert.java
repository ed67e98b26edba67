/*
 * Declares an empty class with no fields, no methods and no base type of its own.
 */
package ru.lg.SovietMod.Blocks;

public class IronBeamVert {
}
