/*
 * Empty class: it declares no fields, methods or constructors.
 */
package app.booth.list;

public class BoothListPlaceholder {

}
