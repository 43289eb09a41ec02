/*
 * Empty class; each provider in this package takes an instance and keeps it in a field.
 */
package app.di;

public class AppModule {
}
