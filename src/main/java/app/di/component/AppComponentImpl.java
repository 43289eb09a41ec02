/*
 * Wires the app's object graph by hand. The constructor builds a chain of scoped providers that
 * runs from the Application through context, database, local data source, preferences, Gson, HTTP
 * cache, logging, OkHttp client and Retrofit to the shared DataManager. injectApplication() then
 * gives IncGharGharApplication one dispatching injector keyed by eight activity classes and a
 * second one keyed by OfflineSyncService. Each nested builder takes a screen instance through
 * seedInstance(), and build() returns a subcomponent whose inject() writes presenters, view
 * models, adapters and layout managers into that instance using the shared DataManager and
 * Context. The required call order is builder(), application(), build(), and then
 * injectApplication() before any screen asks for injection.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvavo.doortodoor.IncGharGharApplication;
import com.lorvavo.doortodoor.data.local.db.AppDatabase;
import com.lorvavo.doortodoor.service.offlinesync.OfflineSyncService;
import com.lorvavo.doortodoor.ui.booth.boothlist.BoothListActivity;
import com.lorvavo.doortodoor.ui.booth.boothmap.BoothMapActivity;
import com.lorvavo.doortodoor.ui.house.HouseListActivity;
import com.lorvavo.doortodoor.ui.leaderboard.LeaderboardActivity;
import com.lorvavo.doortodoor.ui.memberregistration.MemberRegistrationActivity;
import com.lorvavo.doortodoor.ui.onboarding.OnboardingActivity;
import com.lorvavo.doortodoor.ui.splash.SplashActivity;
import com.lorvavo.doortodoor.ui.thankyou.ThankYouActivity;

import app.data.AppDataManager;
import app.data.AppDataManagerFactory;
import app.data.DataManager;
import app.data.dao.LocalDatabaseImpl;
import app.data.dao.LocalDatabaseFactory;
import app.data.dao.LocalDataSource;
import app.storage.AppPreferencesFactory;
import app.storage.PreferencesHelper;
import app.ui.base.BoothListActivityBase;
import app.ui.base.BoothMapActivityBase;
import app.ui.base.HouseListActivityBase;
import app.ui.base.LeaderboardActivityBase;
import app.ui.base.MemberRegistrationActivityBase;
import app.ui.base.OfflineSyncServiceBase;
import app.ui.base.OnboardingActivityBase;
import app.ui.base.SplashActivityBase;
import app.ui.base.ThankYouActivityBase;
import app.di.AppDatabaseProvider;
import app.di.CacheProvider;
import app.di.ContextProvider;
import app.di.AppModule;
import app.di.DatabaseNameProvider;
import app.di.LocalDataSourceProvider;
import app.di.DataManagerProvider;
import app.di.GsonProvider;
import app.di.PreferencesHelperProvider;
import app.di.LoggingInterceptorProvider;
import app.di.OkHttpClientProvider;
import app.di.PreferenceNameProvider;
import app.di.RetrofitProvider;
import app.service.offlinesync.OfflineSyncServicePlaceholder;
import app.upload.UploadPresenter;
import app.booth.list.BoothAdapter;
import app.booth.list.BoothListPlaceholder;
import app.booth.list.BoothListViewModel;
import app.booth.map.BoothMapPlaceholder;
import app.booth.map.BoothMapViewModel;
import app.house.HouseListPlaceholder;
import app.house.HouseListViewModel;
import app.house.HouseAdapter;
import d.e.a.h.c.search.SearchResultsBaseFragment;
import d.e.a.h.c.search.SearchResultsFragment;
import d.e.a.h.c.search.SearchResultsPlaceholder;
import d.e.a.h.c.search.SearchResultsViewModel;
import app.ui.dashboard.LeaderboardAdapter;
import app.ui.dashboard.LeaderboardPlaceholder;
import app.ui.dashboard.DashboardViewModel;
import app.ui.memberregistration.MemberRegistrationPlaceholder;
import app.memberregistration.house.HouseViewModel;
import app.memberregistration.house.audio.AudioQuestionFragment;
import app.ui.memberregistration.audioquestion.AudioQuestionFragmentBase;
import app.ui.memberregistration.audioquestion.AudioQuestionPlaceholder;
import app.memberregistration.house.audio.AudioQuestionViewModel;
import d.e.a.h.e.contactmobile.ContactMobileFragment;
import app.ui.memberregistration.contactmobile.ContactMobileFragmentBase;
import d.e.a.h.e.contactmobile.ContactMobilePlaceholder;
import d.e.a.h.e.contactmobile.ContactMobilePresenter;
import app.ui.memberregistration.selectcontact.ContactAdapter;
import app.ui.memberregistration.selectcontact.ContactSelectPlaceholder;
import app.ui.memberregistration.selectcontact.ContactSelectViewModel;
import app.ui.memberregistration.selectcontact.SelectContactFragment;
import app.ui.memberregistration.contactselect.SelectContactFragmentBase;
import d.e.a.h.e.recordanswer.RecordAnswerFragment;
import app.ui.memberregistration.recordanswer.RecordAnswerFragmentBase;
import d.e.a.h.e.recordanswer.RecordAnswerPlaceholder;
import d.e.a.h.e.recordanswer.RecordAnswerPresenter;
import app.ui.memberregistration.selectvoter.SelectVoterFragment;
import app.ui.memberregistration.selectvoter.SelectVoterFragmentBase;
import app.ui.memberregistration.selectvoter.SelectVoterPlaceholder;
import app.ui.memberregistration.selectvoter.SelectVoterViewModel;
import app.ui.memberregistration.selectvoter.VoterAdapter;
import app.ui.textquestion.AnswerListAdapter;
import app.ui.textquestion.TextQuestionFragment;
import app.ui.textquestion.TextQuestionFragmentBase;
import app.ui.textquestion.TextQuestionPlaceholder;
import app.ui.textquestion.TextQuestionViewModel;
import app.ui.videoquestion.VideoQuestionFragment;
import app.ui.videoquestion.VideoQuestionFragmentBase;
import app.ui.videoquestion.VideoQuestionPlaceholder;
import app.ui.videoquestion.VideoQuestionViewModel;
import app.ui.onboarding.OnboardingViewModel;
import app.ui.onboarding.OnboardingPlaceholder;
import app.ui.mobilenumber.MobileNumberFragment;
import app.ui.mobilenumber.MobileNumberFragmentBase;
import app.ui.onboarding.mobilenumber.MobileNumberPlaceholder;
import app.ui.mobilenumber.MobileNumberPresenter;
import app.ui.otp.OtpVerificationFragment;
import app.ui.otp.OtpVerificationFragmentBase;
import app.ui.onboarding.otp.OtpVerificationPlaceholder;
import app.ui.otp.OtpVerificationPresenter;
import app.splash.SplashPlaceholder;
import app.splash.SplashPresenter;
import app.ui.thankyou.ThankYouPlaceholder;
import app.thankyou.ThankYouPresenter;
import app.util2.rx.SchedulerProvider;

import app.util.CommonUtils;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;


import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the application-wide providers once and hands out per-screen injectors. Each nested
 * *SubcomponentBuilder collects one activity, fragment or service and produces a matching
 * *SubcomponentImpl, whose inject(Object) fills that instance's fields. The nested classes are inner,
 * not static, so they can reach this component's providers through AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Field initializers run before the constructor body, so this provider and the eight builder
   * providers after it receive this while every shared provider field below is still null. In the
   * shown code they are read only in injectApplication(), after construction has finished.
   */
  public Provider<SplashActivityBase> splashBuilderProvider = new ProvideSplashFactory(this);

  /**
   * Registered under OnboardingActivity in injectApplication(). Its subcomponent adds a second
   * level of injectors for two fragments.
   */
  public Provider<OnboardingActivityBase> onboardingBuilderProvider =
      new ProvideOnboardingFactory(this);

  public Provider<LeaderboardActivityBase> leaderboardBuilderProvider =
      new ProvideLeaderboardFactory(this);

  /**
   * Keyed to BoothListActivity in the activity map. The subcomponent it leads to fills a view
   * model, a layout manager and an adapter.
   */
  public Provider<BoothListActivityBase> boothListBuilderProvider =
      new ProvideBoothListFactory(this);

  public Provider<BoothMapActivityBase> boothMapBuilderProvider = new ProvideBoothMapFactory(this);

  /**
   * The member registration subcomponent reached through this provider owns seven fragment builder
   * providers, one for each fragment registered in its inject().
   */
  public Provider<MemberRegistrationActivityBase> memberRegistrationBuilderProvider =
      new ProvideMemberRegistrationFactory(this);

  /**
   * Leads to the house list subcomponent, which also dispatches SearchResultsFragment injection.
   */
  public Provider<HouseListActivityBase> houseListBuilderProvider =
      new ProvideHouseListFactory(this);

  public Provider<ThankYouActivityBase> thankYouBuilderProvider = new ProvideThankYouFactory(this);

  /**
   * This is the only provider placed in the service map rather than the activity map, so it
   * answers OfflineSyncService alone.
   */
  public Provider<OfflineSyncServiceBase> offlineSyncBuilderProvider =
      new ProvideOfflineSyncFactory(this);

  /**
   * Holds the Application given to the builder. InstanceFactory hands back that same object on
   * every get(), so no DoubleCheck wrapper is needed.
   */
  public Provider<Application> application;
  /**
   * Assigned the DoubleCheck-wrapped context provider, so each inject() that reads it gets one
   * shared Context for the life of this component.
   */
  public Provider<Context> context;
  /**
   * Kept unwrapped. In the shown code its only consumer is the database provider, which is itself
   * scoped.
   */
  public DatabaseNameProvider databaseNameProvider;
  public Provider<AppDatabase> appDatabaseProvider;
  /**
   * Holds the wrapped LocalDatabaseImpl provider. It is also the input to the LocalDataSource
   * binding, so both share one LocalDatabaseImpl.
   */
  public Provider<LocalDatabaseImpl> localDatabaseProvider;
  public Provider<LocalDataSource> localDataSourceProvider;
  /**
   * Left unwrapped like the database name provider. It feeds only the preferences factory built in
   * the constructor.
   */
  public PreferenceNameProvider preferenceNameProvider;
  /**
   * Stored unscoped. Only preferencesHelperProvider, which wraps the binding built from it, caches
   * a single PreferencesHelper.
   */
  public AppPreferencesFactory preferencesHelperFactory;
  public Provider<PreferencesHelper> preferencesHelperProvider;
  public Provider<Gson> gsonProvider;
  public Provider<Cache> okHttpCacheProvider;
  public Provider<HttpLoggingInterceptor> loggingProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<Retrofit> retrofitProvider;
  /**
   * Holds the scoped AppDataManager provider, which is the input of the DataManager binding below.
   */
  public Provider<AppDataManager> appDataManagerProvider;
  /**
   * Every inject() in this class reads this provider, so once it is scoped all screens and the
   * sync service share one DataManager.
   */
  public Provider<DataManager> dataManagerProvider;
  /**
   * Copied from the builder as the last step of the constructor. It is read inside inject() calls,
   * which can only run after construction, to obtain a scheduler provider.
   */
  public AppModule appModule;

  // The second parameter is never used; callers pass null.
  public AppComponentImpl(AppComponentBuilder builder, ProvideSplashFactory unused) {
    // Providers are created in dependency order, and later steps read fields assigned by earlier
    // ones: the cache, gson, the local data source and the preferences helper.
    // Moving a step above the line that assigns its input passes a null provider into the next
    // factory.
    Application instance = builder.application;
    // build() already throws IllegalStateException when the application is unset, so this check
    // fires only for a constructor call made with a builder that skipped build().
    Objects.requireNonNull(instance, "instance cannot be null");
    // The instance provider is the root of the chain. Both the context and cache providers below
    // depend on it.
    application = InstanceFactory.create(instance);
    // The raw type lets the local variable be reassigned to the DoubleCheck wrapper below without
    // a cast.
    Provider contextFactory = new ContextProvider(builder.appModule, application);
    // Every scoped binding is wrapped once so it yields a single shared instance.
    if (!(contextFactory instanceof DoubleCheck)) {
      contextFactory = DoubleCheck.provider(contextFactory);
    }
    // The context field receives the wrapped provider, because contextFactory was reassigned
    // inside the if above.
    context = contextFactory;
    // The chained assignment stores the name provider in its field and keeps a local copy for the
    // next line. Unlike most bindings here, it is not wrapped in DoubleCheck.
    DatabaseNameProvider nameFactory = databaseNameProvider = new DatabaseNameProvider(builder.appModule);
    // Receives the unwrapped name provider and the wrapped context provider. The database factory
    // is then scoped, so one AppDatabase is built however many callers ask.
    Provider databaseFactory = new AppDatabaseProvider(builder.appModule, nameFactory, contextFactory);
    if (!(databaseFactory instanceof DoubleCheck)) {
      databaseFactory = DoubleCheck.provider(databaseFactory);
    }
    // From here on, every consumer of the database receives this scoped provider, never the raw
    // AppDatabaseProvider.
    appDatabaseProvider = databaseFactory;
    // Each link in the helper chain receives the wrapped provider of the previous link: database,
    // then LocalDatabaseImpl, then the LocalDataSource binding.
    Provider localDatabaseFactory = new LocalDatabaseFactory(databaseFactory);
    // Same pattern as above: a binding is wrapped only if it is not already a DoubleCheck, so a
    // provider is never wrapped twice.
    if (!(localDatabaseFactory instanceof DoubleCheck)) {
      localDatabaseFactory = DoubleCheck.provider(localDatabaseFactory);
    }
    localDatabaseProvider = localDatabaseFactory;
    // Gets the module plus the wrapped LocalDatabaseImpl provider, because localDatabaseFactory
    // was reassigned inside the if above.
    Provider localDataSourceFactory = new LocalDataSourceProvider(builder.appModule, localDatabaseFactory);
    // The same wrap-once rule written as a conditional expression. The result is what the data
    // manager later receives as its LocalDataSource.
    localDataSourceProvider = !(localDataSourceFactory instanceof DoubleCheck) ? DoubleCheck.provider(localDataSourceFactory) : localDataSourceFactory;
    PreferenceNameProvider prefNameFactory = preferenceNameProvider = new PreferenceNameProvider(builder.appModule);
    // Preferences take the context provider assigned earlier and the name provider created just
    // above.
    AppPreferencesFactory prefsFactory =
        preferencesHelperFactory = new AppPreferencesFactory(context, prefNameFactory);
    // PreferencesHelperProvider receives the unscoped AppPreferencesFactory. Only this outer
    // binding is scoped on the next line, so the helper it yields is shared.
    Provider preferencesHelperBinding = new PreferencesHelperProvider(builder.appModule, prefsFactory);
    preferencesHelperProvider =
        !(preferencesHelperBinding instanceof DoubleCheck) ? DoubleCheck.provider(preferencesHelperBinding) : preferencesHelperBinding;
    // Gson depends only on the module, so it could move anywhere before the Retrofit and data
    // manager steps that read gsonProvider.
    Provider gsonFactory = new GsonProvider(builder.appModule);
    gsonProvider = !(gsonFactory instanceof DoubleCheck) ? DoubleCheck.provider(gsonFactory) : gsonFactory;
    // The cache is built from the application provider, not the context provider, so it does not
    // depend on the context step above.
    Provider cacheFactory = new CacheProvider(builder.appModule, application);
    okHttpCacheProvider = !(cacheFactory instanceof DoubleCheck) ? DoubleCheck.provider(cacheFactory) : cacheFactory;
    // The logging interceptor also needs only the module. Its wrapped provider is passed straight
    // into the client factory a few lines down.
    Provider loggingFactory = new LoggingInterceptorProvider(builder.appModule);
    if (!(loggingFactory instanceof DoubleCheck)) {
      loggingFactory = DoubleCheck.provider(loggingFactory);
    }
    loggingProvider = loggingFactory;
    // This reads back the cache field assigned above. Placing it before that assignment would hand null
    // to the client factory.
    // The client needs both the cache and the wrapped logging provider, so both must be created
    // above this line.
    Provider clientFactory = new OkHttpClientProvider(builder.appModule, okHttpCacheProvider, loggingFactory);
    // Once wrapped, the single OkHttpClient also carries the single cache and logging interceptor
    // supplied by their scoped providers.
    if (!(clientFactory instanceof DoubleCheck)) {
      clientFactory = DoubleCheck.provider(clientFactory);
    }
    // Both this field and the local clientFactory now hold the wrapped client provider. Retrofit
    // below is built from the local.
    okHttpClientProvider = clientFactory;
    // Reads the gsonProvider field assigned earlier and the wrapped client local. Both must be set
    // before this line or the factory would receive null.
    Provider retrofitFactory = new RetrofitProvider(builder.appModule, gsonProvider, clientFactory);
    Provider retrofit;
    // In both branches the result becomes the retrofit provider passed to the data manager
    // below.
    if (retrofitFactory instanceof DoubleCheck) {
      retrofit = retrofitFactory;
    } else {
      retrofit = DoubleCheck.provider(retrofitFactory);
    }
    // Stored before the data manager step, although the data manager reads the local retrofit
    // variable rather than this field.
    retrofitProvider = retrofit;
    // The data manager is the last shared binding and depends on five earlier ones: context,
    // LocalDataSource, PreferencesHelper, gson and retrofit. Any new dependency of it must be created
    // above this point.
    Provider appDataManagerFactory =
        new AppDataManagerFactory(context, localDataSourceProvider, preferencesHelperProvider, gsonProvider, retrofit);
    if (!(appDataManagerFactory instanceof DoubleCheck)) {
      appDataManagerFactory = DoubleCheck.provider(appDataManagerFactory);
    }
    appDataManagerProvider = appDataManagerFactory;
    // Gets the wrapped AppDataManager provider. Both this binding and that one are scoped, and
    // each wrapper caches its own result.
    Provider dataManagerFactory = new DataManagerProvider(builder.appModule, appDataManagerFactory);
    dataManagerProvider =
        !(dataManagerFactory instanceof DoubleCheck) ? DoubleCheck.provider(dataManagerFactory) : dataManagerFactory;
    // The last assignment. Any code that reads appModule during construction would see null, but
    // in this class it is used only from inject() methods.
    this.appModule = builder.appModule;
  }

  @Override
  public void injectApplication(IncGharGharApplication application) {
    // Sized for the eight entries that follow. Adding an activity means adding a put here, a
    // builder provider field and its builder and Impl classes.
    MapBuilder activityInjectorFactories = MapBuilder.newMapBuilder(8);
    activityInjectorFactories.put(SplashActivity.class, splashBuilderProvider);
    activityInjectorFactories.put(OnboardingActivity.class, onboardingBuilderProvider);
    activityInjectorFactories.put(LeaderboardActivity.class, leaderboardBuilderProvider);
    activityInjectorFactories.put(BoothListActivity.class, boothListBuilderProvider);
    activityInjectorFactories.put(BoothMapActivity.class, boothMapBuilderProvider);
    activityInjectorFactories.put(MemberRegistrationActivity.class, memberRegistrationBuilderProvider);
    activityInjectorFactories.put(HouseListActivity.class, houseListBuilderProvider);
    activityInjectorFactories.put(ThankYouActivity.class, thankYouBuilderProvider);
    // build() yields the class-keyed map. An activity whose class is not a key here has no factory
    // in it.
    Map map = activityInjectorFactories.build();
    // The dispatching injector picks a builder provider by the activity's class. The empty second
    // argument is the string-keyed map, so the class map alone decides which activities can be
    // injected.
    application.activityInjector = DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    // A single-entry map, because OfflineSyncService is the one service routed by this component.
    Map serviceMap = Collections.singletonMap(OfflineSyncService.class, offlineSyncBuilderProvider);
    // Until this method runs, the application's two injector fields are not set by this class. It
    // must therefore be called before any activity or service requests injection.
    application.serviceInjector = DispatchingAndroidInjector_Factory.newInstance(serviceMap, Collections.emptyMap());
  }

  /**
   * Passes null for the unused parameter. The caller must still call application(...) and then
   * build(), which supplies a default AppModule.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder(null);
  }

  /**
   * Injects OfflineSyncService. The builder only checks that a service was given; injection acts
   * on the instance passed to inject().
   */
  public final class OfflineSyncServiceSubcomponentImpl implements AndroidInjector {
    /**
     * Copied from the builder. In this class it is only null-checked in inject(), so it carries no
     * data into the service.
     */
    public OfflineSyncServicePlaceholder component;

    public OfflineSyncServiceSubcomponentImpl(
        OfflineSyncServiceSubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
    }

    @Override
    public void inject(Object instance) {
      // The cast throws ClassCastException for any other type. The service map routes only
      // OfflineSyncService instances to this injector.
      OfflineSyncService service = (OfflineSyncService) instance;
      // get() on the scoped provider returns the one DataManager shared by every screen.
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      // Called on every inject(), while the data manager and context come from scoped providers
      // shared across calls.
      SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
      Context context = AppComponentImpl.this.context.get();
      // The builder's build() always sets component, creating a default when none was supplied. This
      // check can therefore fail only for an Impl constructed by other means.
      Objects.requireNonNull(this.component);
      // The injected field takes an UploadPresenter built from the shared DataManager, the
      // scheduler provider and the application-wide Context.
      service.viewModel = new UploadPresenter(dataManager, schedulerProvider, context);
    }
  }

  /**
   * Collects the service to inject. seedInstance() must be called before build().
   */
  public final class OfflineSyncServiceSubcomponentBuilder extends OfflineSyncServiceBase {
    public OfflineSyncServicePlaceholder component;
    /**
     * Set only through seedInstance(). build() reads it solely to check that it is not null.
     */
    public OfflineSyncService service;

    public OfflineSyncServiceSubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public AndroidInjector build() {
      if (component == null) {
        // A missing component never fails build(); a fresh default is created instead. This is why
        // the Impl's null check normally passes.
        component = new OfflineSyncServicePlaceholder();
      }
      // The service itself is mandatory, so build() without a prior seedInstance() throws IllegalStateException.
      if (service == null) {
        throw new IllegalStateException(OfflineSyncService.class.getCanonicalName().concat(
            " must be set"));
      }
      // Passes this builder so the Impl can copy the component, plus null for the unused
      // parameter.
      return new OfflineSyncServiceSubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(OfflineSyncService service) {
      // Null is rejected here with NullPointerException, rather than later in build().
      Objects.requireNonNull(service);
      this.service = service;
    }
  }

  /**
   * Injects ThankYouActivity with a ThankYouPresenter built from the shared DataManager and a
   * scheduler provider. Unlike the service, it does not read the Context.
   */
  public final class ThankYouActivitySubcomponentImpl implements AndroidInjector {
    public ThankYouPlaceholder component;

    public ThankYouActivitySubcomponentImpl(
        ThankYouActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
    }

    @Override
    public void inject(Object instance) {
      // The activity map routes only ThankYouActivity instances here. Other types fail this cast
      // with ClassCastException.
      ThankYouActivity activity = (ThankYouActivity) instance;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
      Objects.requireNonNull(this.component);
      activity.presenter = new ThankYouPresenter(dataManager, schedulerProvider);
    }
  }

  /**
   * Collects the ThankYouActivity. The component defaults, while the activity must be set through
   * seedInstance() before build().
   */
  public final class ThankYouActivitySubcomponentBuilder extends ThankYouActivityBase {
    public ThankYouPlaceholder component;
    public ThankYouActivity activity;

    public ThankYouActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public AndroidInjector build() {
      if (component == null) {
        // Defaulting here means the Impl's component is non-null whenever the Impl comes from
        // build().
        component = new ThankYouPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(ThankYouActivity.class.getCanonicalName().concat(" must be set"));
      }
      return new ThankYouActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(ThankYouActivity activity) {
      // Rejects null with NullPointerException at seeding time, so build() can only fail for a
      // builder that was never seeded.
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects HouseListActivity and owns the injector for its SearchResultsFragment. The fragment's
   * subcomponent is an inner class of this one, so it can reuse houseAdapter().
   */
  public final class HouseListActivitySubcomponentImpl implements AndroidInjector {
    public HouseListPlaceholder component;
    /**
     * Copied from the builder for reference. inject() writes to the instance argument, not to this
     * field.
     */
    public HouseListActivity activity;
    /**
     * Created per subcomponent instance, so each HouseListActivity injection builds its own search
     * fragment dispatch.
     */
    public Provider<SearchResultsBaseFragment> searchResultsProvider;

    public HouseListActivitySubcomponentImpl(
        HouseListActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
      activity = builder.activity;
      // The factory receives this Impl, so the fragment builders it yields are inner classes that
      // can call houseAdapter() on this Impl.
      searchResultsProvider = new ProvideSearchResultsFactory(this);
    }

    @Override
    public void inject(Object instance) {
      HouseListActivity activity = (HouseListActivity) instance;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      // Called again for every inject(), and again inside the search fragment's own inject().
      SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
      Context context = AppComponentImpl.this.context.get();
      Objects.requireNonNull(this.component);
      // The presenter field takes a HouseListViewModel that uses the shared context in addition to
      // the DataManager and scheduler.
      activity.presenter = new HouseListViewModel(dataManager, schedulerProvider, context);
      // Each call to houseAdapter() creates a new adapter with its own empty list, so the
      // activity and its search fragment never share one.
      activity.adapter = houseAdapter();
      Objects.requireNonNull(this.component);
      // LinearLayoutManager with VERTICAL and false lays rows out top to bottom without reversing
      // them, tied to the injected activity as its context.
      activity.layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
      // Only SearchResultsFragment is routed through this activity. Any other fragment class finds
      // no entry in the map.
      Map map = Collections.singletonMap(SearchResultsFragment.class, searchResultsProvider);
      // The fragment injector lives on the activity, so the search fragment must be injected
      // through its host activity after that activity was injected.
      activity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    /**
     * Returns a new HouseAdapter on every call, starting from an empty list.
     */
    public final HouseAdapter houseAdapter() {
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      Objects.requireNonNull(this.component);
      // A new empty ArrayList on each call means the adapter starts with zero items. Data has to
      // be supplied after injection.
      return new HouseAdapter(new ArrayList<>(), dataManager);
    }

    /**
     * Injects SearchResultsFragment. It reads the enclosing activity subcomponent for the adapter
     * and for its component check.
     */
    public final class SearchResultsFragmentSubcomponentImpl implements AndroidInjector {
      public SearchResultsPlaceholder component;

      public SearchResultsFragmentSubcomponentImpl(
          SearchResultsFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void inject(Object instance) {
        // Reached only through the activity's fragment map, which maps SearchResultsFragment alone
        // to this injector.
        SearchResultsFragment fragment = (SearchResultsFragment) instance;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
        Objects.requireNonNull(this.component);
        // The view model here takes no Context, unlike the activity's presenter.
        fragment.resultsViewModel = new SearchResultsViewModel(dataManager, schedulerProvider);
        // Calls the enclosing activity subcomponent's houseAdapter(), which returns a fresh
        // adapter rather than the one given to the activity.
        fragment.adapter = HouseListActivitySubcomponentImpl.this.houseAdapter();
        Objects.requireNonNull(HouseListActivitySubcomponentImpl.this.component);
        // Uses the fragment's own context. Fragment.getContext() returns null while a fragment is
        // not attached, so this step expects an attached fragment.
        fragment.layoutManager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false);
      }
    }

    /**
     * Builder for the search fragment. Because it is an inner class of the activity Impl, each
     * activity subcomponent hands out its own builders.
     */
    public final class SearchResultsFragmentSubcomponentBuilder extends SearchResultsBaseFragment {
      public SearchResultsPlaceholder component;
      public SearchResultsFragment fragment;

      public SearchResultsFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public AndroidInjector build() {
        if (component == null) {
          // Same default as the other builders: only the seeded fragment is mandatory.
          component = new SearchResultsPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(SearchResultsFragment.class.getCanonicalName().concat(
              " must be set"));
        }
        // The new Impl copies the component. The fragment is only checked here and not kept.
        return new SearchResultsFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(SearchResultsFragment fragment) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }
  }

  /**
   * Collects the HouseListActivity. Its build() enforces the same rules as the other builders: a
   * defaulted component and a mandatory instance.
   */
  public final class HouseListActivitySubcomponentBuilder extends HouseListActivityBase {
    public HouseListPlaceholder component;
    public HouseListActivity activity;

    public HouseListActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public AndroidInjector build() {
      if (component == null) {
        component = new HouseListPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(HouseListActivity.class.getCanonicalName().concat(
            " must be set"));
      }
      return new HouseListActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(HouseListActivity activity) {
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects MemberRegistrationActivity with a HouseViewModel and installs a fragment injector
   * covering seven fragments. Each fragment builder is an inner class of this Impl, so every
   * activity subcomponent has its own set.
   */
  public final class MemberRegistrationActivitySubcomponentImpl implements AndroidInjector {
    public MemberRegistrationPlaceholder component;
    public Provider<SelectContactFragmentBase> selectContactProvider;
    public Provider<ContactMobileFragmentBase> contactMobileProvider;
    public Provider<TextQuestionFragmentBase> textQuestionProvider;
    public Provider<AudioQuestionFragmentBase> audioQuestionProvider;
    public Provider<RecordAnswerFragmentBase> recordAnswerProvider;
    public Provider<SelectVoterFragmentBase> selectVoterProvider;
    public Provider<VideoQuestionFragmentBase> videoQuestionProvider;

    public MemberRegistrationActivitySubcomponentImpl(
        AppComponentImpl.MemberRegistrationActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      // Copied from the builder. The activity field set by seedInstance() is not copied into this
      // Impl.
      component = builder.component;
      // Each factory receives this Impl so the fragment builders it produces are bound to this
      // activity subcomponent.
      selectContactProvider = new ProvideSelectContactFactory(this);
      contactMobileProvider = new ProvideContactMobileFactory(this);
      textQuestionProvider = new ProvideTextQuestionFactory(this);
      audioQuestionProvider = new ProvideAudioQuestionFactory(this);
      recordAnswerProvider = new ProvideRecordAnswerFactory(this);
      selectVoterProvider = new ProvideSelectVoterFactory(this);
      videoQuestionProvider = new ProvideVideoQuestionFactory(this);
    }

    @Override
    public void inject(Object instance) {
      MemberRegistrationActivity activity = (MemberRegistrationActivity) instance;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
      Objects.requireNonNull(this.component);
      // The activity's presenter field takes a HouseViewModel built without the Context.
      activity.presenter = new HouseViewModel(dataManager, schedulerProvider);
      // Sized for the seven puts below. A fragment whose class is not among them cannot be
      // injected through this activity.
      MapBuilder fragmentInjectorFactories = MapBuilder.newMapBuilder(7);
      fragmentInjectorFactories.put(SelectContactFragment.class, selectContactProvider);
      fragmentInjectorFactories.put(ContactMobileFragment.class, contactMobileProvider);
      fragmentInjectorFactories.put(TextQuestionFragment.class, textQuestionProvider);
      fragmentInjectorFactories.put(AudioQuestionFragment.class, audioQuestionProvider);
      fragmentInjectorFactories.put(RecordAnswerFragment.class, recordAnswerProvider);
      fragmentInjectorFactories.put(SelectVoterFragment.class, selectVoterProvider);
      fragmentInjectorFactories.put(VideoQuestionFragment.class, videoQuestionProvider);
      Map map = fragmentInjectorFactories.build();
      // Fragments reach their injectors through this field, so the activity must be injected
      // before any of these seven fragments.
      activity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    /**
     * Injects VideoQuestionFragment with a VideoQuestionViewModel built from the shared
     * DataManager, a scheduler provider and the shared Context.
     */
    public final class VideoQuestionFragmentSubcomponentImpl implements AndroidInjector {
      public VideoQuestionPlaceholder component;

      public VideoQuestionFragmentSubcomponentImpl(
          VideoQuestionFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void inject(Object instance) {
        VideoQuestionFragment fragment = (VideoQuestionFragment) instance;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(this.component);
        // This subcomponent sets only the view model; the fragment gets no adapter or layout
        // manager from here.
        fragment.viewModel = new VideoQuestionViewModel(dataManager, schedulerProvider, context);
      }
    }

    /**
     * Collects the VideoQuestionFragment. build() throws if seedInstance() was not called first.
     */
    public final class VideoQuestionFragmentSubcomponentBuilder extends VideoQuestionFragmentBase {
      public VideoQuestionPlaceholder component;
      public VideoQuestionFragment fragment;

      public VideoQuestionFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public AndroidInjector build() {
        if (component == null) {
          // The component defaults, while the fragment must be seeded.
          component = new VideoQuestionPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(VideoQuestionFragment.class.getCanonicalName().concat(
              " must be set"));
        }
        return new VideoQuestionFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(VideoQuestionFragment fragment) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects SelectVoterFragment with a view model, a layout manager and a VoterAdapter. It keeps
     * the seeded fragment because the layout manager is built from that instance's context.
     */
    public final class SelectVoterFragmentSubcomponentImpl implements AndroidInjector {
      public SelectVoterPlaceholder component;
      /**
       * Copied from the builder's seeded fragment. The inject() method reads it for the layout
       * manager's context.
       */
      public SelectVoterFragment fragment;

      public SelectVoterFragmentSubcomponentImpl(
          SelectVoterFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
        fragment = builder.fragment;
      }

      @Override
      public void inject(Object instance) {
        SelectVoterFragment fragment = (SelectVoterFragment) instance;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(this.component);
        // The view model is built with the application-wide Context, not the fragment's own.
        fragment.viewModel = new SelectVoterViewModel(dataManager, schedulerProvider, context);
        // The layout manager is built from the fragment passed to the builder's seedInstance(), not from the
        // instance handed to inject(). The two are the same object only when the builder was seeded
        // with the fragment now being injected.
        Objects.requireNonNull(this.component);
        fragment.layoutManager = new LinearLayoutManager(this.fragment.getContext());
        // The same shared DataManager as above, since the provider is scoped.
        DataManager adapterDataManager = AppComponentImpl.this.dataManagerProvider.get();
        Objects.requireNonNull(this.component);
        // The adapter starts from a new empty list, so no voters are shown until data is supplied.
        fragment.adapter = new VoterAdapter(new ArrayList<>(), adapterDataManager);
      }
    }

    public final class SelectVoterFragmentSubcomponentBuilder extends SelectVoterFragmentBase {
      public SelectVoterPlaceholder component;
      public SelectVoterFragment fragment;

      public SelectVoterFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public AndroidInjector build() {
        if (component == null) {
          // Defaulted so the Impl's repeated component checks pass for any builder that reached
          // build().
          component = new SelectVoterPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(SelectVoterFragment.class.getCanonicalName().concat(
              " must be set"));
        }
        // The Impl copies both the component and the seeded fragment from this builder.
        return new SelectVoterFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(SelectVoterFragment fragment) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects RecordAnswerFragment with a RecordAnswerPresenter built from the shared DataManager,
     * a scheduler provider and the shared Context.
     */
    public final class RecordAnswerFragmentSubcomponentImpl implements AndroidInjector {
      public RecordAnswerPlaceholder component;

      public RecordAnswerFragmentSubcomponentImpl(
          RecordAnswerFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void inject(Object instance) {
        RecordAnswerFragment fragment = (RecordAnswerFragment) instance;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(this.component);
        // The presenter is the only field this subcomponent sets on the fragment.
        fragment.presenter = new RecordAnswerPresenter(dataManager, schedulerProvider, context);
      }
    }

    /**
     * Collects the RecordAnswerFragment. A null fragment fails in seedInstance(), and a missing one fails in
     * build().
     */
    public final class RecordAnswerFragmentSubcomponentBuilder extends RecordAnswerFragmentBase {
      public RecordAnswerPlaceholder component;
      public RecordAnswerFragment fragment;

      public RecordAnswerFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public AndroidInjector build() {
        if (component == null) {
          component = new RecordAnswerPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(RecordAnswerFragment.class.getCanonicalName().concat(
              " must be set"));
        }
        return new RecordAnswerFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(RecordAnswerFragment fragment) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects AudioQuestionFragment with an AudioQuestionViewModel built from the shared
     * DataManager, a scheduler provider and the shared Context.
     */
    public final class AudioQuestionFragmentSubcomponentImpl implements AndroidInjector {
      public AudioQuestionPlaceholder component;

      public AudioQuestionFragmentSubcomponentImpl(
          AudioQuestionFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void inject(Object instance) {
        AudioQuestionFragment fragment = (AudioQuestionFragment) instance;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(this.component);
        // Only the view model is set here; no adapter or layout manager is created for this
        // fragment.
        fragment.viewModel = new AudioQuestionViewModel(dataManager, schedulerProvider, context);
      }
    }

    public final class AudioQuestionFragmentSubcomponentBuilder extends AudioQuestionFragmentBase {
      public AudioQuestionPlaceholder component;
      public AudioQuestionFragment fragment;

      public AudioQuestionFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public AndroidInjector build() {
        if (component == null) {
          // The component is optional, and build() creates one when it is absent.
          component = new AudioQuestionPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(AudioQuestionFragment.class.getCanonicalName().concat(
              " must be set"));
        }
        // The seeded fragment is checked above but not passed on. The Impl works only on the
        // instance given to inject().
        return new AudioQuestionFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(AudioQuestionFragment fragment) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects TextQuestionFragment with a view model, a layout manager and an AnswerListAdapter.
     * The seeded fragment is kept for the layout manager's context.
     */
    public final class TextQuestionFragmentSubcomponentImpl implements AndroidInjector {
      public TextQuestionPlaceholder component;
      public TextQuestionFragment fragment;

      public TextQuestionFragmentSubcomponentImpl(
          TextQuestionFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
        // Keeps the fragment from seedInstance(), which inject() reads for the layout manager.
        fragment = builder.fragment;
      }

      @Override
      public void inject(Object instance) {
        TextQuestionFragment fragment = (TextQuestionFragment) instance;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(this.component);
        fragment.viewModel = new TextQuestionViewModel(dataManager, schedulerProvider, context);
        // The layout manager comes from the fragment given to the builder's seedInstance(), not from the
        // instance passed to inject(). Both must refer to the same fragment for the manager to belong
        // to the injected one.
        Objects.requireNonNull(this.component);
        fragment.layoutManager = new LinearLayoutManager(this.fragment.getContext());
        DataManager adapterDataManager = AppComponentImpl.this.dataManagerProvider.get();
        Objects.requireNonNull(this.component);
        // AnswerListAdapter starts empty and shares the scoped DataManager with the view model.
        fragment.adapter = new AnswerListAdapter(new ArrayList<>(), adapterDataManager);
      }
    }

    public final class TextQuestionFragmentSubcomponentBuilder extends TextQuestionFragmentBase {
      public TextQuestionPlaceholder component;
      public TextQuestionFragment fragment;

      public TextQuestionFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public AndroidInjector build() {
        if (component == null) {
          // Same defaulting as the other builders, so only a missing fragment makes build() throw.
          component = new TextQuestionPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(TextQuestionFragment.class.getCanonicalName().concat(
              " must be set"));
        }
        return new TextQuestionFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(TextQuestionFragment fragment) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects ContactMobileFragment with a ContactMobilePresenter built from the shared
     * DataManager, a scheduler provider and the shared Context.
     */
    public final class ContactMobileFragmentSubcomponentImpl implements AndroidInjector {
      public ContactMobilePlaceholder component;

      public ContactMobileFragmentSubcomponentImpl(
          ContactMobileFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void inject(Object instance) {
        ContactMobileFragment fragment = (ContactMobileFragment) instance;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(this.component);
        // Only the presenter field is set, so the fragment creates any adapters or layout managers
        // itself.
        fragment.presenter = new ContactMobilePresenter(dataManager, schedulerProvider, context);
      }
    }

    public final class ContactMobileFragmentSubcomponentBuilder extends ContactMobileFragmentBase {
      public ContactMobilePlaceholder component;
      public ContactMobileFragment fragment;

      public ContactMobileFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public AndroidInjector build() {
        if (component == null) {
          // The component defaults, and the fragment is mandatory.
          component = new ContactMobilePlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(ContactMobileFragment.class.getCanonicalName().concat(
              " must be set"));
        }
        return new ContactMobileFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(ContactMobileFragment fragment) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects SelectContactFragment with a ContactSelectViewModel, a layout manager and a
     * ContactAdapter. It keeps the builder's instance because the layout manager is built from it.
     */
    public final class SelectContactFragmentSubcomponentImpl implements AndroidInjector {
      public ContactSelectPlaceholder component;
      public SelectContactFragment fragment;

      public SelectContactFragmentSubcomponentImpl(
          SelectContactFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
        // Stores the seeded fragment, which differs from the inject() argument if the builder was
        // seeded with another instance.
        fragment = builder.fragment;
      }

      @Override
      public void inject(Object instance) {
        SelectContactFragment fragment = (SelectContactFragment) instance;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(this.component);
        // The view model uses the application-wide Context. Only the layout manager uses the
        // fragment's context.
        fragment.viewModel = new ContactSelectViewModel(dataManager, schedulerProvider, context);
        // The layout manager comes from the fragment given to the builder's seedInstance(), not from the
        // instance passed to inject(). Seeding the builder with a different fragment would tie the
        // manager to that other fragment.
        Objects.requireNonNull(this.component);
        fragment.layoutManager = new LinearLayoutManager(this.fragment.getContext());
        DataManager adapterDataManager = AppComponentImpl.this.dataManagerProvider.get();
        Objects.requireNonNull(this.component);
        // The contact adapter starts with an empty list and the shared DataManager.
        fragment.adapter = new ContactAdapter(new ArrayList<>(), adapterDataManager);
      }
    }

    /**
     * Collects the SelectContactFragment. The stored instance is copied into the Impl and used for
     * the layout manager.
     */
    public final class SelectContactFragmentSubcomponentBuilder extends SelectContactFragmentBase {
      public ContactSelectPlaceholder component;
      public SelectContactFragment fragment;

      public SelectContactFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public AndroidInjector build() {
        if (component == null) {
          // A missing component is replaced here. Only the seeded fragment is required.
          component = new ContactSelectPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(SelectContactFragment.class.getCanonicalName().concat(
              " must be set"));
        }
        return new SelectContactFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(SelectContactFragment fragment) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }
  }

  /**
   * Collects the MemberRegistrationActivity. Its build() defaults the component and requires the
   * activity seeded first.
   */
  public final class MemberRegistrationActivitySubcomponentBuilder extends MemberRegistrationActivityBase {
    public MemberRegistrationPlaceholder component;
    public MemberRegistrationActivity activity;

    public MemberRegistrationActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public AndroidInjector build() {
      if (component == null) {
        component = new MemberRegistrationPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(MemberRegistrationActivity.class.getCanonicalName().concat(
            " must be set"));
      }
      // The new Impl constructs its seven fragment builder providers in its own constructor.
      return new MemberRegistrationActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(MemberRegistrationActivity activity) {
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects BoothMapActivity with a BoothMapViewModel built from the shared DataManager and a
   * scheduler provider, without a Context.
   */
  public final class BoothMapActivitySubcomponentImpl implements AndroidInjector {
    public BoothMapPlaceholder component;

    public BoothMapActivitySubcomponentImpl(
        BoothMapActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
    }

    @Override
    public void inject(Object instance) {
      BoothMapActivity activity = (BoothMapActivity) instance;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
      Objects.requireNonNull(this.component);
      // The view model is the only field set on this activity.
      activity.viewModel = new BoothMapViewModel(dataManager, schedulerProvider);
    }
  }

  /**
   * Collects the BoothMapActivity. It follows the same seed-then-build rule as the other builders.
   */
  public final class BoothMapActivitySubcomponentBuilder extends BoothMapActivityBase {
    public BoothMapPlaceholder component;
    public BoothMapActivity activity;

    public BoothMapActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public AndroidInjector build() {
      if (component == null) {
        // Defaulted so that only a missing activity makes build() throw.
        component = new BoothMapPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(BoothMapActivity.class.getCanonicalName().concat(" must be set"));
      }
      return new BoothMapActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(BoothMapActivity activity) {
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects BoothListActivity with a view model, a layout manager and an adapter. Fields are set
   * on the instance passed to inject().
   */
  public final class BoothListActivitySubcomponentImpl implements AndroidInjector {
    public BoothListPlaceholder component;
    /**
     * Copied from the builder. inject() uses the instance argument for every field and the layout
     * manager's context.
     */
    public BoothListActivity activity;

    public BoothListActivitySubcomponentImpl(
        BoothListActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
      activity = builder.activity;
    }

    @Override
    public void inject(Object instance) {
      BoothListActivity activity = (BoothListActivity) instance;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
      Objects.requireNonNull(this.component);
      activity.viewModel = new BoothListViewModel(dataManager, schedulerProvider);
      Objects.requireNonNull(this.component);
      // Vertical, not reversed, and built with the injected activity as its context.
      activity.layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
      // The scoped provider returns the same DataManager already passed to the view model.
      DataManager adapterDataManager = AppComponentImpl.this.dataManagerProvider.get();
      Objects.requireNonNull(this.component);
      // The adapter starts from an empty list, so no booths are shown until data is supplied.
      activity.adapter = new BoothAdapter(new ArrayList<>(), adapterDataManager);
    }
  }

  public final class BoothListActivitySubcomponentBuilder extends BoothListActivityBase {
    public BoothListPlaceholder component;
    public BoothListActivity activity;

    public BoothListActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public AndroidInjector build() {
      if (component == null) {
        // The component defaults, and the activity must be seeded.
        component = new BoothListPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(BoothListActivity.class.getCanonicalName().concat(
            " must be set"));
      }
      return new BoothListActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(BoothListActivity activity) {
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects LeaderboardActivity with a DashboardViewModel, a LeaderboardAdapter and a vertical
   * layout manager, all set on the instance passed to inject().
   */
  public final class LeaderboardActivitySubcomponentImpl implements AndroidInjector {
    public LeaderboardPlaceholder component;
    /**
     * Copied from the seeded builder. inject() writes to its argument rather than to this field.
     */
    public LeaderboardActivity activity;

    public LeaderboardActivitySubcomponentImpl(
        LeaderboardActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
      activity = builder.activity;
    }

    @Override
    public void inject(Object instance) {
      LeaderboardActivity activity = (LeaderboardActivity) instance;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
      Context context = AppComponentImpl.this.context.get();
      Objects.requireNonNull(this.component);
      // The activity's presenter field takes a DashboardViewModel that uses the shared Context.
      activity.presenter = new DashboardViewModel(dataManager, schedulerProvider, context);
      DataManager adapterDataManager = AppComponentImpl.this.dataManagerProvider.get();
      Objects.requireNonNull(this.component);
      // Adapter set before the layout manager. The two steps are independent, so their order does
      // not matter here.
      activity.adapter = new LeaderboardAdapter(new ArrayList<>(), adapterDataManager);
      Objects.requireNonNull(this.component);
      // A top-to-bottom, non-reversed list tied to the injected activity.
      activity.layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
    }
  }

  public final class LeaderboardActivitySubcomponentBuilder extends LeaderboardActivityBase {
    public LeaderboardPlaceholder component;
    public LeaderboardActivity activity;

    public LeaderboardActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public AndroidInjector build() {
      if (component == null) {
        // Defaulting the component leaves the seeded activity as the only requirement.
        component = new LeaderboardPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(LeaderboardActivity.class.getCanonicalName().concat(
            " must be set"));
      }
      return new LeaderboardActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(LeaderboardActivity activity) {
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects OnboardingActivity with an OnboardingViewModel and installs a two-entry fragment
   * injector for the phone number and OTP fragments.
   */
  public final class OnboardingActivitySubcomponentImpl implements AndroidInjector {
    public OnboardingPlaceholder component;
    public Provider<MobileNumberFragmentBase> mobileNumberProvider;
    public Provider<OtpVerificationFragmentBase> otpVerificationProvider;

    public OnboardingActivitySubcomponentImpl(
        OnboardingActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
      // Both fragment factories receive this Impl, so each onboarding activity subcomponent hands
      // out its own fragment builders.
      mobileNumberProvider = new ProvideMobileNumberFactory(this);
      otpVerificationProvider = new ProvideOtpVerificationFactory(this);
    }

    @Override
    public void inject(Object instance) {
      OnboardingActivity activity = (OnboardingActivity) instance;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
      Objects.requireNonNull(this.component);
      // The view model is built without the Context, like the splash and booth screens.
      activity.presenter = new OnboardingViewModel(dataManager, schedulerProvider);
      // Sized for the two fragment classes below. Other fragments hosted by this activity find no
      // injector.
      MapBuilder fragmentInjectorFactories = MapBuilder.newMapBuilder(2);
      fragmentInjectorFactories.put(MobileNumberFragment.class, mobileNumberProvider);
      fragmentInjectorFactories.put(OtpVerificationFragment.class, otpVerificationProvider);
      Map map = fragmentInjectorFactories.build();
      // The fragments are injected through this field, so the activity must be injected first.
      activity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    /**
     * Injects OtpVerificationFragment with an OtpVerificationPresenter built from the shared
     * DataManager, a scheduler provider and the shared Context.
     */
    public final class OtpVerificationFragmentSubcomponentImpl implements AndroidInjector {
      public OtpVerificationPlaceholder component;

      public OtpVerificationFragmentSubcomponentImpl(
          OtpVerificationFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void inject(Object instance) {
        OtpVerificationFragment fragment = (OtpVerificationFragment) instance;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(this.component);
        // The presenter is the only field set on this fragment.
        fragment.presenter = new OtpVerificationPresenter(dataManager, schedulerProvider, context);
      }
    }

    public final class OtpVerificationFragmentSubcomponentBuilder extends OtpVerificationFragmentBase {
      public OtpVerificationPlaceholder component;
      public OtpVerificationFragment fragment;

      public OtpVerificationFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public AndroidInjector build() {
        if (component == null) {
          // The component is optional, and build() supplies one when it is absent.
          component = new OtpVerificationPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(OtpVerificationFragment.class.getCanonicalName().concat(
              " must be set"));
        }
        return new OtpVerificationFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(OtpVerificationFragment fragment) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects MobileNumberFragment with a MobileNumberPresenter built from the shared DataManager,
     * a scheduler provider and the shared Context.
     */
    public final class MobileNumberFragmentSubcomponentImpl implements AndroidInjector {
      public MobileNumberPlaceholder component;

      public MobileNumberFragmentSubcomponentImpl(
          MobileNumberFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void inject(Object instance) {
        MobileNumberFragment fragment = (MobileNumberFragment) instance;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(this.component);
        // As with the OTP fragment, only the presenter is injected.
        fragment.presenter = new MobileNumberPresenter(dataManager, schedulerProvider, context);
      }
    }

    public final class MobileNumberFragmentSubcomponentBuilder extends MobileNumberFragmentBase {
      public MobileNumberPlaceholder component;
      public MobileNumberFragment fragment;

      public MobileNumberFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public AndroidInjector build() {
        if (component == null) {
          // The same default-then-require rule as the sibling builders.
          component = new MobileNumberPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(MobileNumberFragment.class.getCanonicalName().concat(
              " must be set"));
        }
        return new MobileNumberFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void seedInstance(MobileNumberFragment fragment) {
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }
  }

  /**
   * Collects the OnboardingActivity. build() creates a subcomponent that builds its fragment
   * providers in its constructor.
   */
  public final class OnboardingActivitySubcomponentBuilder extends OnboardingActivityBase {
    public OnboardingPlaceholder component;
    public OnboardingActivity activity;

    public OnboardingActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public AndroidInjector build() {
      if (component == null) {
        // Defaulted here, so the Impl's component check passes.
        component = new OnboardingPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(OnboardingActivity.class.getCanonicalName().concat(
            " must be set"));
      }
      return new OnboardingActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(OnboardingActivity activity) {
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects SplashActivity with a SplashPresenter built from the shared DataManager and a
   * scheduler provider. The Context is not read.
   */
  public final class SplashActivitySubcomponentImpl implements AndroidInjector {
    public SplashPlaceholder component;

    public SplashActivitySubcomponentImpl(
        SplashActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
    }

    @Override
    public void inject(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = CommonUtils.newSchedulerProvider(AppComponentImpl.this.appModule);
      Objects.requireNonNull(this.component);
      // The presenter is the only field this subcomponent sets.
      activity.presenter = new SplashPresenter(dataManager, schedulerProvider);
    }
  }

  /**
   * Collects the SplashActivity. It follows the same seed-then-build rule as the other builders.
   */
  public final class SplashActivitySubcomponentBuilder extends SplashActivityBase {
    public SplashPlaceholder component;
    public SplashActivity activity;

    public SplashActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public AndroidInjector build() {
      if (component == null) {
        // The component defaults, so only a missing activity makes build() throw.
        component = new SplashPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName().concat(" must be set"));
      }
      return new SplashActivitySubcomponentImpl(this, null);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Static, so it can exist before any component does. It collects the Application and optional
   * module that the constructor reads.
   */
  public static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * No setter for this field appears here, so it stays null until build() fills in a default.
     */
    public AppModule appModule;
    public Application application;

    /**
     * Used by builder(), which passes null. Like the no-argument constructor, it leaves both
     * fields null.
     */
    public AppComponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public AppComponent.Builder application(Application application) {
      this.application = application;
      return this;
    }

    public AppComponentBuilder() {}

    @Override
    public AppComponent build() {
      // When left unset, the module defaults to a new AppModule.
      if (appModule == null) {
        appModule = new AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName().concat(" must be set"));
      }
      // The constructor reads both fields of this builder. Calling build() twice creates two
      // separate components, each with its own scoped instances.
      return new AppComponentImpl(this, null);
    }
  }
}
