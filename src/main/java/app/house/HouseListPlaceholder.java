/*
 * Empty class: it declares no fields, methods or constructors.
 */
package app.house;

public class HouseListPlaceholder {

}
