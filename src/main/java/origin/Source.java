/*
 * Declares an empty public class with no fields or methods.
 */
package origin;

public class Source {
}
