/*
 * Declares a class with no members of its own.
 */
package pelvitix.entity.render;

public class RenderArkanemite {
}
