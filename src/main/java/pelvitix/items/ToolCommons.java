/*
 * Declares a public class whose body has no fields or methods.
 */
package pelvitix.items;

public class ToolCommons {

}
