package app.di.component;

/**
 * Declares no methods, and its nested Builder interface is empty too.
 */
public interface FactoryContract {

    interface Builder {
    }
}
