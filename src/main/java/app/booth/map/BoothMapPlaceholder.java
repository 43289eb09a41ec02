/*
 * Empty class: it declares no fields, methods or constructors.
 */
package app.booth.map;

public class BoothMapPlaceholder {

}
