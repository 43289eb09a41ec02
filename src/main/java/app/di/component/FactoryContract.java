package app.di.component;

import android.app.Application;

import com.lorvavo.doortodoor.IncGharGharApplication;

/**
 * The application component: it injects the application's activity and service injectors.
 */
public interface FactoryContract {

    void injectApplication(IncGharGharApplication application);

    interface AppComponentBuilderBase {

        AppComponentBuilderBase application(Application application);

        FactoryContract build();
    }
}
