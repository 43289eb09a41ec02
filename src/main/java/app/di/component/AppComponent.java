package app.di.component;

import android.app.Application;

import com.lorvavo.doortodoor.IncGharGharApplication;

/**
 * The application component: it injects the application's activity and service injectors.
 */
public interface AppComponent {

    void injectApplication(IncGharGharApplication application);

    interface Builder {

        Builder application(Application application);

        AppComponent build();
    }
}
