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
import app.data.local.db.AppDbHelper;
import app.data.local.db.AppDbHelperFactory;
import app.data.local.db.DbHelper;
import app.data.local.prefs.AppPreferencesHelperFactory;
import app.data.local.prefs.PreferencesHelper;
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
import app.di.module.ContextProvider;
import app.di.DatabaseModule;
import app.di.DatabaseNameProvider;
import app.di.module.DbHelperProvider;
import app.di.DependencyProvider;
import app.di.GsonProvider;
import app.di.LocalStoreProvider;
import app.di.LoggingInterceptorProvider;
import app.di.OkHttpClientProvider;
import app.di.PreferenceNameProvider;
import app.di.RetrofitProvider;
import app.service.offlinesync.OfflineSyncServiceProvider;
import app.service.offlinesync.OfflineSyncViewModel;
import app.ui.booth.boothlist.BoothListAdapter;
import app.booth.list.BoothListPlaceholder;
import app.booth.list.BoothListViewModel;
import app.booth.map.BoothMapPlaceholder;
import app.booth.map.BoothMapViewModel;
import app.house.HouseListPlaceholder;
import app.house.HouseListViewModel;
import app.ui.house.VoterListAdapter;
import d.e.a.h.c.search.SearchResultsBaseFragment;
import d.e.a.h.c.search.SearchResultsFragment;
import d.e.a.h.c.search.SearchResultsPlaceholder;
import d.e.a.h.c.search.SearchResultsViewModel;
import app.ui.dashboard.LeaderboardAdapter;
import app.ui.dashboard.LeaderboardBase;
import app.ui.leaderboard.LeaderboardViewModel;
import app.ui.memberregistration.MemberRegistrationPlaceholder;
import app.ui.memberregistration.MemberRegistrationViewModel;
import app.memberregistration.house.audio.AudioQuestionFragment;
import app.ui.memberregistration.audioquestion.AudioQuestionFragmentBase;
import app.ui.memberregistration.audioquestion.AudioQuestionPlaceholder;
import app.memberregistration.house.audio.AudioQuestionViewModel;
import d.e.a.h.e.contactmobile.ContactMobileFragment;
import app.ui.memberregistration.contactmobile.ContactMobileFragmentBase;
import d.e.a.h.e.contactmobile.ContactMobilePlaceholder;
import app.ui.memberregistration.contactmobile.ContactMobileViewModel;
import app.ui.memberregistration.selectcontact.ContactAdapter;
import app.ui.memberregistration.selectcontact.ContactSelectPlaceholder;
import app.ui.memberregistration.selectcontact.ContactSelectViewModel;
import app.ui.memberregistration.selectcontact.RegistrationPresenter;
import app.ui.memberregistration.contactselect.RegistrationPresenterBase;
import d.e.a.h.e.recordanswer.RecordAnswerFragment;
import app.ui.memberregistration.recordanswer.RecordAnswerFragmentBase;
import d.e.a.h.e.recordanswer.RecordAnswerPlaceholder;
import app.ui.memberregistration.recordanswer.RecordAnswerViewModel;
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
import app.ui.videoquestion.VideoQuestionNavigator;
import app.ui.videoquestion.VideoQuestionViewModel;
import app.ui.onboarding.OnboardingViewModel;
import app.ui.misc.ShellPlaceholder;
import app.ui.mobilenumber.MobileNumberFragment;
import app.ui.mobilenumber.MobileNumberFragmentBase;
import app.ui.onboarding.mobilenumber.MobileNumberPlaceholder;
import app.ui.onboarding.mobilenumber.MobileNumberViewModel;
import app.ui.otp.OtpVerificationFragment;
import app.ui.otp.OtpVerificationFragmentBase;
import app.ui.onboarding.otp.OtpVerificationPlaceholder;
import app.ui.onboarding.otp.OtpVerificationViewModel;
import app.splash.SplashPlaceholder;
import app.ui.splash.SplashViewModel;
import app.ui.thankyou.ThankYouPresenterHolder;
import app.ui.thankyou.ThankYouViewModel;
import app.utils.rx.SchedulerProvider;

import i.e0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import k.b0;

/**
 * Builds the application-wide providers once and hands out per-screen injectors. Each nested
 * *SubcomponentBuilder collects one activity, fragment or service and produces a matching
 * *SubcomponentImpl, whose a(Object) fills that instance's fields. The nested classes are inner,
 * not static, so they can reach this component's providers through AppComponentImpl.this.
 */
public final class AppComponentImpl implements FactoryContract {
  /**
   * These factories receive this before the constructor body runs, when none of the fields below
   * are set yet. They are only read in injectApplication, after construction has finished.
   */
  public g.a.a<SplashActivityBase> splashBuilderProvider = new ProvideSplashFactory(this);

  public g.a.a<OnboardingActivityBase> onboardingBuilderProvider =
      new ProvideOnboardingFactory(this);

  public g.a.a<LeaderboardActivityBase> leaderboardBuilderProvider =
      new ProvideLeaderboardFactory(this);

  public g.a.a<BoothListActivityBase> boothListBuilderProvider =
      new ProvideBoothListFactory(this);

  public g.a.a<BoothMapActivityBase> boothMapBuilderProvider = new ProvideBoothMapFactory(this);

  public g.a.a<MemberRegistrationActivityBase> memberRegistrationBuilderProvider =
      new ProvideMemberRegistrationFactory(this);

  public g.a.a<HouseListActivityBase> houseListBuilderProvider =
      new ProvideHouseListFactory(this);

  public g.a.a<ThankYouActivityBase> thankYouBuilderProvider = new ProvideThankYouFactory(this);

  public g.a.a<OfflineSyncServiceBase> offlineSyncBuilderProvider =
      new ProvideOfflineSyncFactory(this);

  public g.a.a<Application> application;
  public g.a.a<Context> context;
  public DatabaseNameProvider databaseNameProvider;
  public g.a.a<AppDatabase> appDatabaseProvider;
  public g.a.a<AppDbHelper> appDbHelperProvider;
  public g.a.a<DbHelper> dbHelperProvider;
  public PreferenceNameProvider preferenceNameProvider;
  public AppPreferencesHelperFactory preferencesHelperFactory;
  public g.a.a<PreferencesHelper> preferencesHelperProvider;
  public g.a.a<d.d.c.k_2> gsonProvider;
  public g.a.a<i.d_2> okHttpCacheProvider;
  public g.a.a<i.r0.a> loggingProvider;
  public g.a.a<e0> okHttpClientProvider;
  public g.a.a<b0> retrofitProvider;
  public g.a.a<AppDataManager> appDataManagerProvider;
  public g.a.a<DataManager> dataManagerProvider;
  public DatabaseModule appModule;

  // The second parameter is never used; callers pass null.
  public AppComponentImpl(AppComponentBuilder builder, ProvideSplashFactory unused) {
    // Providers are created in dependency order, and later steps read fields assigned by earlier
    // ones: the cache at 219, gson at 226 and 238, DbHelper and PreferencesHelper at 236 and 237.
    // Moving a step above the line that assigns its input passes a null provider into the next
    // factory.
    Application instance = builder.application;
    // build() already rejects a missing Application. This check covers a component constructed
    // directly, and fails with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "instance cannot be null");
    e.b.b applicationFactory = (e.b.b) (application = new e.b.b(instance));
    DatabaseModule module = builder.appModule;
    // The context provider is derived from the application provider, so application must be
    // assigned first.
    g.a.a contextFactory = new ContextProvider(module, applicationFactory);
    Object uninitialized = e.b.a.c;
    // Every scoped binding is wrapped once so it yields a single shared instance.
    if (!(contextFactory instanceof e.b.a)) {
      contextFactory = new e.b.a(contextFactory);
    }
    context = contextFactory;
    DatabaseModule module1 = builder.appModule;
    DatabaseNameProvider nameFactory = databaseNameProvider = new DatabaseNameProvider(module1);
    // The database needs both the name provider and the wrapped context provider, not the raw
    // ContextProvider.
    g.a.a databaseFactory = new AppDatabaseProvider(module1, nameFactory, contextFactory);
    if (!(databaseFactory instanceof e.b.a)) {
      databaseFactory = new e.b.a(databaseFactory);
    }
    appDatabaseProvider = databaseFactory;
    // Each link in the helper chain receives the wrapped provider of the previous link: database,
    // then AppDbHelper, then the DbHelper binding.
    g.a.a appDbHelperFactory = new AppDbHelperFactory(databaseFactory);
    if (!(appDbHelperFactory instanceof e.b.a)) {
      appDbHelperFactory = new e.b.a(appDbHelperFactory);
    }
    appDbHelperProvider = appDbHelperFactory;
    DatabaseModule module2 = builder.appModule;
    g.a.a dbHelperFactory = new DbHelperProvider(module2, appDbHelperFactory);
    dbHelperProvider = !(dbHelperFactory instanceof e.b.a) ? new e.b.a(dbHelperFactory) : dbHelperFactory;
    DatabaseModule module3 = builder.appModule;
    PreferenceNameProvider prefNameFactory = preferenceNameProvider = new PreferenceNameProvider(module3);
    g.a.a<Context> contextProvider = context;
    // Preferences take the context provider assigned at 181 and the name provider created just
    // above.
    AppPreferencesHelperFactory prefsFactory =
        preferencesHelperFactory = new AppPreferencesHelperFactory(contextProvider, prefNameFactory);
    g.a.a localStoreFactory = new LocalStoreProvider(module3, prefsFactory);
    preferencesHelperProvider =
        !(localStoreFactory instanceof e.b.a) ? new e.b.a(localStoreFactory) : localStoreFactory;
    DatabaseModule module4 = builder.appModule;
    g.a.a gsonFactory = new GsonProvider(module4);
    gsonProvider = !(gsonFactory instanceof e.b.a) ? new e.b.a(gsonFactory) : gsonFactory;
    DatabaseModule module5 = builder.appModule;
    g.a.a<Application> applicationProvider = application;
    // The HTTP cache is built from the Application provider, not from the module's Context
    // provider.
    g.a.a cacheFactory = new CacheProvider(module5, applicationProvider);
    okHttpCacheProvider = !(cacheFactory instanceof e.b.a) ? new e.b.a(cacheFactory) : cacheFactory;
    DatabaseModule module6 = builder.appModule;
    g.a.a loggingFactory = new LoggingInterceptorProvider(module6);
    if (!(loggingFactory instanceof e.b.a)) {
      loggingFactory = new e.b.a(loggingFactory);
    }
    loggingProvider = loggingFactory;
    DatabaseModule module7 = builder.appModule;
    // This reads back the field assigned at 211. Placing it before that assignment would hand null
    // to the client factory.
    g.a.a<i.d_2> cacheProvider = okHttpCacheProvider;
    // The client needs both the cache and the wrapped logging provider, so both must be created
    // above this line.
    g.a.a clientFactory = new OkHttpClientProvider(module7, cacheProvider, loggingFactory);
    if (!(clientFactory instanceof e.b.a)) {
      clientFactory = new e.b.a(clientFactory);
    }
    okHttpClientProvider = clientFactory;
    DatabaseModule module8 = builder.appModule;
    g.a.a<d.d.c.k_2> gson = gsonProvider;
    RetrofitProvider retrofitFactory = new RetrofitProvider(module8, gson, clientFactory);
    g.a.a retrofit;
    // Widening to Object lets this instanceof test compile against the declared RetrofitProvider
    // type. In both branches the result becomes the retrofit provider passed to the data manager
    // below.
    if ((Object) retrofitFactory instanceof e.b.a) {
      retrofit = retrofitFactory;
    } else {
      retrofit = new e.b.a(retrofitFactory);
    }
    retrofitProvider = retrofit;
    g.a.a<Context> contextProvider1 = context;
    g.a.a<DbHelper> dbHelper = dbHelperProvider;
    g.a.a<PreferencesHelper> preferencesHelper = preferencesHelperProvider;
    g.a.a<d.d.c.k_2> gson1 = gsonProvider;
    // The data manager is the last shared binding and depends on five earlier ones: context,
    // DbHelper, PreferencesHelper, gson and retrofit. Any new dependency of it must be created
    // above this point.
    g.a.a appDataManagerFactory =
        new AppDataManagerFactory(contextProvider1, dbHelper, preferencesHelper, gson1, retrofit);
    if (!(appDataManagerFactory instanceof e.b.a)) {
      appDataManagerFactory = new e.b.a(appDataManagerFactory);
    }
    appDataManagerProvider = appDataManagerFactory;
    DatabaseModule module9 = builder.appModule;
    // DataManager is exposed through the module on top of the wrapped AppDataManager provider.
    // Every injection below reads dataManagerProvider, never appDataManagerProvider.
    g.a.a dataManagerFactory = new DependencyProvider(module9, appDataManagerFactory);
    dataManagerProvider =
        !(dataManagerFactory instanceof e.b.a) ? new e.b.a(dataManagerFactory) : dataManagerFactory;
    // Every member injection passes this module to obtain its SchedulerProvider. build()
    // guarantees it is non-null.
    this.appModule = builder.appModule;
  }

  @Override
  public void injectApplication(IncGharGharApplication incApplication) {
    // The capacity of 8 matches the eight activity entries below. Adding an activity needs both a
    // put here and a builder provider field above. An activity with no entry has no builder in
    // this map.
    e.b.c_2 injectorBuilder1 = new e.b.c_2<>(8);
    g.a.a<SplashActivityBase> splash = splashBuilderProvider;
    injectorBuilder1.a.put(SplashActivity.class, splash);
    g.a.a<OnboardingActivityBase> onboarding = onboardingBuilderProvider;
    injectorBuilder1.a.put(OnboardingActivity.class, onboarding);
    g.a.a<LeaderboardActivityBase> leaderboard = this.leaderboardBuilderProvider;
    injectorBuilder1.a.put(LeaderboardActivity.class, leaderboard);
    g.a.a<BoothListActivityBase> boothList = this.boothListBuilderProvider;
    injectorBuilder1.a.put(BoothListActivity.class, boothList);
    g.a.a<BoothMapActivityBase> boothMap = boothMapBuilderProvider;
    injectorBuilder1.a.put(BoothMapActivity.class, boothMap);
    g.a.a<MemberRegistrationActivityBase> memberRegistration = memberRegistrationBuilderProvider;
    injectorBuilder1.a.put(MemberRegistrationActivity.class, memberRegistration);
    g.a.a<HouseListActivityBase> houseList = houseListBuilderProvider;
    injectorBuilder1.a.put(HouseListActivity.class, houseList);
    g.a.a<ThankYouActivityBase> thankYou = thankYouBuilderProvider;
    injectorBuilder1.a.put(ThankYouActivity.class, thankYou);
    Map map = injectorBuilder1.a();
    // A new activity injector is created on every call, from the map just built.
    incApplication.activityInjector = new e.a.b<>(map);
    // Services use a separate one-entry map, and OfflineSyncService is the only service
    // registered.
    Map map1 = Collections.singletonMap(OfflineSyncService.class, offlineSyncBuilderProvider);
    incApplication.serviceInjector = new e.a.b<>(map1);
  }

  /**
   * Entry point for creating the component. The Application must be supplied before build().
   */
  public static FactoryContract.AppComponentBuilderBase builder() {
    return new AppComponentBuilder(null);
  }

  /**
   * Injects OfflineSyncService. The builder only checks that a service was given; injection acts
   * on the instance passed to a().
   */
  public final class OfflineSyncServiceSubcomponentImpl implements e.a.a {
    public OfflineSyncServiceProvider component;

    public OfflineSyncServiceSubcomponentImpl(
        OfflineSyncServiceSubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
    }

    @Override
    public void a(Object instance) {
      OfflineSyncService service = (OfflineSyncService) instance;
      OfflineSyncServiceProvider component = this.component;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
      Context context = AppComponentImpl.this.context.get();
      // The builder's b() always sets component, creating a default when none was supplied. This
      // check can therefore fail only for an Impl constructed by other means.
      Objects.requireNonNull(component);
      // Each injection creates a new view model. The data manager and context come from the
      // application-wide providers.
      service.viewModel = new OfflineSyncViewModel(dataManager, schedulerProvider, context);
    }
  }

  /**
   * Collects the service to inject. c() must be called before b().
   */
  public final class OfflineSyncServiceSubcomponentBuilder extends OfflineSyncServiceBase {
    public OfflineSyncServiceProvider component;
    public OfflineSyncService service;

    public OfflineSyncServiceSubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public e.a.a b() {
      // A missing component is not an error; a default one is created.
      if (component == null) {
        component = new OfflineSyncServiceProvider();
      }
      // The service itself is mandatory, so b() without a prior c() throws IllegalStateException.
      if (service == null) {
        throw new IllegalStateException(d.a.a.a.a.l(OfflineSyncService.class, new StringBuilder(),
            " must be set"));
      }
      return new OfflineSyncServiceSubcomponentImpl(this, null);
    }

    @Override
    public void c(Object instance) {
      OfflineSyncService service = (OfflineSyncService) instance;
      // Null is rejected here with NullPointerException, rather than later in b().
      Objects.requireNonNull(service);
      this.service = service;
    }
  }

  /**
   * Injects ThankYouActivity with a view model only; no context is passed.
   */
  public final class ThankYouActivitySubcomponentImpl implements e.a.a {
    public ThankYouPresenterHolder component;

    public ThankYouActivitySubcomponentImpl(
        ThankYouActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
    }

    @Override
    public void a(Object instance) {
      ThankYouActivity activity = (ThankYouActivity) instance;
      ThankYouPresenterHolder component = this.component;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
      Objects.requireNonNull(component);
      activity.viewModel = new ThankYouViewModel(dataManager, schedulerProvider);
    }
  }

  /**
   * Collects the ThankYouActivity. The component defaults, while the activity must be set through
   * c() before b().
   */
  public final class ThankYouActivitySubcomponentBuilder extends ThankYouActivityBase {
    public ThankYouPresenterHolder component;
    public ThankYouActivity activity;

    public ThankYouActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public e.a.a b() {
      if (component == null) {
        component = new ThankYouPresenterHolder();
      }
      if (activity == null) {
        throw new IllegalStateException(d.a.a.a.a.l(ThankYouActivity.class, new StringBuilder(), " must be set"));
      }
      return new ThankYouActivitySubcomponentImpl(this, null);
    }

    @Override
    public void c(Object instance) {
      ThankYouActivity activity = (ThankYouActivity) instance;
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects HouseListActivity and owns the injector for its SearchResultsFragment. The fragment's
   * subcomponent is an inner class of this one, so it can reuse voterListAdapter().
   */
  public final class HouseListActivitySubcomponentImpl implements e.a.a {
    public HouseListPlaceholder component;
    public HouseListActivity activity;
    public g.a.a<SearchResultsBaseFragment> searchResultsProvider;

    public HouseListActivitySubcomponentImpl(
        HouseListActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
      activity = builder.activity;
      // Built once per activity subcomponent and given this, so the search fragment resolves
      // against this activity's component.
      searchResultsProvider = new ProvideSearchResultsFactory(this);
    }

    @Override
    public void a(Object instance) {
      HouseListActivity activity = (HouseListActivity) instance;
      HouseListPlaceholder component = this.component;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
      Context context = AppComponentImpl.this.context.get();
      Objects.requireNonNull(component);
      activity.viewModel = new HouseListViewModel(dataManager, schedulerProvider, context);
      // Each call to voterListAdapter() creates a new adapter with its own empty list, so the
      // activity and its search fragment never share one.
      activity.adapter = voterListAdapter();
      Objects.requireNonNull(this.component);
      activity.layoutManager = new LinearLayoutManager(1, false);
      // Only SearchResultsFragment can be injected under this activity.
      Map map = Collections.singletonMap(SearchResultsFragment.class, searchResultsProvider);
      activity.fragmentInjector = new e.a.b<>(map);
    }

    /**
     * Returns a new VoterListAdapter on every call, starting from an empty list.
     */
    public final VoterListAdapter voterListAdapter() {
      HouseListPlaceholder component = this.component;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      Objects.requireNonNull(component);
      return new VoterListAdapter(new ArrayList<>(), dataManager);
    }

    /**
     * Injects SearchResultsFragment. It reads the enclosing activity subcomponent for the adapter
     * and for the check at 423.
     */
    public final class SearchResultsFragmentSubcomponentImpl implements e.a.a {
      public SearchResultsPlaceholder component;

      public SearchResultsFragmentSubcomponentImpl(
          SearchResultsFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void a(Object instance) {
        SearchResultsFragment fragment = (SearchResultsFragment) instance;
        SearchResultsPlaceholder component = this.component;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
        Objects.requireNonNull(component);
        fragment.viewModel = new SearchResultsViewModel(dataManager, schedulerProvider);
        fragment.adapter = HouseListActivitySubcomponentImpl.this.voterListAdapter();
        // This checks the activity subcomponent's component, not the fragment's own.
        Objects.requireNonNull(HouseListActivitySubcomponentImpl.this.component);
        fragment.layoutManager = new LinearLayoutManager(1, false);
      }
    }

    /**
     * Collects the SearchResultsFragment. The fragment is mandatory, and the component defaults
     * when absent.
     */
    public final class SearchResultsFragmentSubcomponentBuilder extends SearchResultsBaseFragment {
      public SearchResultsPlaceholder component;
      public SearchResultsFragment fragment;

      public SearchResultsFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public e.a.a b() {
        if (component == null) {
          component = new SearchResultsPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(d.a.a.a.a.l(SearchResultsFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new SearchResultsFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void c(Object instance) {
        SearchResultsFragment fragment = (SearchResultsFragment) instance;
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }
  }

  /**
   * Collects the HouseListActivity. Its b() enforces the same rules as the other builders: a
   * defaulted component and a mandatory instance.
   */
  public final class HouseListActivitySubcomponentBuilder extends HouseListActivityBase {
    public HouseListPlaceholder component;
    public HouseListActivity activity;

    public HouseListActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public e.a.a b() {
      if (component == null) {
        component = new HouseListPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(d.a.a.a.a.l(HouseListActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new HouseListActivitySubcomponentImpl(this, null);
    }

    @Override
    public void c(Object instance) {
      HouseListActivity activity = (HouseListActivity) instance;
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects MemberRegistrationActivity and holds the providers for its seven child fragment
   * injectors. Each provider is given this, so fragment subcomponents are created inside this
   * activity's scope.
   */
  public final class MemberRegistrationActivitySubcomponentImpl implements e.a.a {
    public MemberRegistrationPlaceholder component;
    public g.a.a<RegistrationPresenterBase> voterSelectionProvider;
    public g.a.a<ContactMobileFragmentBase> contactMobileProvider;
    public g.a.a<TextQuestionFragmentBase> textQuestionProvider;
    public g.a.a<AudioQuestionFragmentBase> audioQuestionProvider;
    public g.a.a<RecordAnswerFragmentBase> recordAnswerProvider;
    public g.a.a<SelectVoterFragmentBase> voterSelectionComponentProvider;
    public g.a.a<VideoQuestionFragmentBase> videoQuestionProvider;

    public MemberRegistrationActivitySubcomponentImpl(
        AppComponentImpl.MemberRegistrationActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
      voterSelectionProvider = new ProvideRegistrationFactory(this);
      contactMobileProvider = new ProvideContactMobileFactory(this);
      textQuestionProvider = new ProvideTextQuestionFactory(this);
      audioQuestionProvider = new ProvideAudioQuestionFactory(this);
      recordAnswerProvider = new ProvideRecordAnswerFactory(this);
      voterSelectionComponentProvider = new ProvideSelectVoterFactory(this);
      videoQuestionProvider = new ProvideVideoQuestionFactory(this);
    }

    @Override
    public void a(Object instance) {
      MemberRegistrationActivity activity = (MemberRegistrationActivity) instance;
      MemberRegistrationPlaceholder component = this.component;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
      Objects.requireNonNull(component);
      activity.viewModel = new MemberRegistrationViewModel(dataManager, schedulerProvider);
      // The capacity of 7 matches the seven fragment entries below. Keep both in step when adding
      // a registration step.
      e.b.c_2 injectorBuilder3 = new e.b.c_2<>(7);
      g.a.a<RegistrationPresenterBase> registration = voterSelectionProvider;
      injectorBuilder3.a.put(RegistrationPresenter.class, registration);
      g.a.a<ContactMobileFragmentBase> contactMobile = contactMobileProvider;
      injectorBuilder3.a.put(ContactMobileFragment.class, contactMobile);
      g.a.a<TextQuestionFragmentBase> textQuestion = this.textQuestionProvider;
      injectorBuilder3.a.put(TextQuestionFragment.class, textQuestion);
      g.a.a<AudioQuestionFragmentBase> audioQuestion = audioQuestionProvider;
      injectorBuilder3.a.put(AudioQuestionFragment.class, audioQuestion);
      g.a.a<RecordAnswerFragmentBase> recordAnswer = recordAnswerProvider;
      injectorBuilder3.a.put(RecordAnswerFragment.class, recordAnswer);
      g.a.a<SelectVoterFragmentBase> selectVoter = voterSelectionComponentProvider;
      injectorBuilder3.a.put(SelectVoterFragment.class, selectVoter);
      g.a.a<VideoQuestionFragmentBase> videoQuestion = videoQuestionProvider;
      injectorBuilder3.a.put(VideoQuestionFragment.class, videoQuestion);
      Map map = injectorBuilder3.a();
      activity.fragmentInjector = new e.a.b<>(map);
    }

    /**
     * Injects VideoQuestionFragment with a view model that also receives the context.
     */
    public final class VideoQuestionFragmentSubcomponentImpl implements e.a.a {
      public VideoQuestionNavigator component;

      public VideoQuestionFragmentSubcomponentImpl(
          VideoQuestionFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void a(Object instance) {
        VideoQuestionFragment fragment = (VideoQuestionFragment) instance;
        VideoQuestionNavigator component = this.component;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(component);
        fragment.viewModel = new VideoQuestionViewModel(dataManager, schedulerProvider, context);
      }
    }

    /**
     * Collects the VideoQuestionFragment. b() throws if c() was not called first.
     */
    public final class VideoQuestionFragmentSubcomponentBuilder extends VideoQuestionFragmentBase {
      public VideoQuestionNavigator component;
      public VideoQuestionFragment fragment;

      public VideoQuestionFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public e.a.a b() {
        if (component == null) {
          component = new VideoQuestionNavigator();
        }
        if (fragment == null) {
          throw new IllegalStateException(d.a.a.a.a.l(VideoQuestionFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new VideoQuestionFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void c(Object instance) {
        VideoQuestionFragment fragment = (VideoQuestionFragment) instance;
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects SelectVoterFragment. Unlike most fragment subcomponents it keeps the fragment given
     * to the builder, because the layout manager is built from it.
     */
    public final class SelectVoterFragmentSubcomponentImpl implements e.a.a {
      public SelectVoterPlaceholder component;
      public SelectVoterFragment fragment;

      public SelectVoterFragmentSubcomponentImpl(
          SelectVoterFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
        fragment = builder.fragment;
      }

      @Override
      public void a(Object instance) {
        SelectVoterFragment fragment = (SelectVoterFragment) instance;
        SelectVoterPlaceholder component = this.component;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(component);
        fragment.viewModel = new SelectVoterViewModel(dataManager, schedulerProvider, context);
        SelectVoterPlaceholder component1 = this.component;
        // The layout manager is built from the fragment passed to the builder's c(), not from the
        // instance handed to a(). The two are the same object only when the builder was seeded
        // with the fragment now being injected.
        c.k.a.d_2 seededFragment = this.fragment;
        Objects.requireNonNull(component1);
        fragment.layoutManager = new LinearLayoutManager(seededFragment.B());
        SelectVoterPlaceholder component2 = this.component;
        DataManager dataManager1 = AppComponentImpl.this.dataManagerProvider.get();
        Objects.requireNonNull(component2);
        // Each injection gets a new VoterAdapter starting from an empty list.
        fragment.adapter = new VoterAdapter(new ArrayList<>(), dataManager1);
      }
    }

    /**
     * Collects the SelectVoterFragment. The stored fragment is later copied into the Impl and used
     * for the layout manager.
     */
    public final class SelectVoterFragmentSubcomponentBuilder extends SelectVoterFragmentBase {
      public SelectVoterPlaceholder component;
      public SelectVoterFragment fragment;

      public SelectVoterFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public e.a.a b() {
        if (component == null) {
          component = new SelectVoterPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(d.a.a.a.a.l(SelectVoterFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new SelectVoterFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void c(Object instance) {
        SelectVoterFragment fragment = (SelectVoterFragment) instance;
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects RecordAnswerFragment with a view model that receives the context.
     */
    public final class RecordAnswerFragmentSubcomponentImpl implements e.a.a {
      public RecordAnswerPlaceholder component;

      public RecordAnswerFragmentSubcomponentImpl(
          RecordAnswerFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void a(Object instance) {
        RecordAnswerFragment fragment = (RecordAnswerFragment) instance;
        RecordAnswerPlaceholder component = this.component;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(component);
        fragment.viewModel = new RecordAnswerViewModel(dataManager, schedulerProvider, context);
      }
    }

    /**
     * Collects the RecordAnswerFragment. A null fragment fails in c(), and a missing one fails in
     * b().
     */
    public final class RecordAnswerFragmentSubcomponentBuilder extends RecordAnswerFragmentBase {
      public RecordAnswerPlaceholder component;
      public RecordAnswerFragment fragment;

      public RecordAnswerFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public e.a.a b() {
        if (component == null) {
          component = new RecordAnswerPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(d.a.a.a.a.l(RecordAnswerFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new RecordAnswerFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void c(Object instance) {
        RecordAnswerFragment fragment = (RecordAnswerFragment) instance;
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects AudioQuestionFragment with a view model that receives the context.
     */
    public final class AudioQuestionFragmentSubcomponentImpl implements e.a.a {
      public AudioQuestionPlaceholder component;

      public AudioQuestionFragmentSubcomponentImpl(
          AudioQuestionFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void a(Object instance) {
        AudioQuestionFragment fragment = (AudioQuestionFragment) instance;
        AudioQuestionPlaceholder component = this.component;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(component);
        fragment.viewModel = new AudioQuestionViewModel(dataManager, schedulerProvider, context);
      }
    }

    /**
     * Collects the AudioQuestionFragment under the same builder rules.
     */
    public final class AudioQuestionFragmentSubcomponentBuilder extends AudioQuestionFragmentBase {
      public AudioQuestionPlaceholder component;
      public AudioQuestionFragment fragment;

      public AudioQuestionFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public e.a.a b() {
        if (component == null) {
          component = new AudioQuestionPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(d.a.a.a.a.l(AudioQuestionFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new AudioQuestionFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void c(Object instance) {
        AudioQuestionFragment fragment = (AudioQuestionFragment) instance;
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects TextQuestionFragment. It keeps the builder's fragment because the layout manager is
     * built from it.
     */
    public final class TextQuestionFragmentSubcomponentImpl implements e.a.a {
      public TextQuestionPlaceholder component;
      public TextQuestionFragment fragment;

      public TextQuestionFragmentSubcomponentImpl(
          TextQuestionFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
        fragment = builder.fragment;
      }

      @Override
      public void a(Object instance) {
        TextQuestionFragment fragment = (TextQuestionFragment) instance;
        TextQuestionPlaceholder component = this.component;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(component);
        fragment.viewModel = new TextQuestionViewModel(dataManager, schedulerProvider, context);
        TextQuestionPlaceholder component1 = this.component;
        // The layout manager comes from the fragment given to the builder's c(), not from the
        // instance passed to a(). Both must refer to the same fragment for the manager to belong
        // to the injected one.
        c.k.a.d_2 seededFragment = this.fragment;
        Objects.requireNonNull(component1);
        fragment.layoutManager = new LinearLayoutManager(seededFragment.B());
        TextQuestionPlaceholder component2 = this.component;
        DataManager dataManager1 = AppComponentImpl.this.dataManagerProvider.get();
        Objects.requireNonNull(component2);
        // Each injection gets a new AnswerListAdapter starting from an empty list.
        fragment.adapter = new AnswerListAdapter(new ArrayList<>(), dataManager1);
      }
    }

    /**
     * Collects the TextQuestionFragment. The stored fragment is copied into the Impl and used for
     * the layout manager.
     */
    public final class TextQuestionFragmentSubcomponentBuilder extends TextQuestionFragmentBase {
      public TextQuestionPlaceholder component;
      public TextQuestionFragment fragment;

      public TextQuestionFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public e.a.a b() {
        if (component == null) {
          component = new TextQuestionPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(d.a.a.a.a.l(TextQuestionFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new TextQuestionFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void c(Object instance) {
        TextQuestionFragment fragment = (TextQuestionFragment) instance;
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects ContactMobileFragment with a view model that receives the context.
     */
    public final class ContactMobileFragmentSubcomponentImpl implements e.a.a {
      public ContactMobilePlaceholder component;

      public ContactMobileFragmentSubcomponentImpl(
          ContactMobileFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void a(Object instance) {
        ContactMobileFragment fragment = (ContactMobileFragment) instance;
        ContactMobilePlaceholder component = this.component;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(component);
        fragment.viewModel = new ContactMobileViewModel(dataManager, schedulerProvider, context);
      }
    }

    /**
     * Collects the ContactMobileFragment under the same builder rules.
     */
    public final class ContactMobileFragmentSubcomponentBuilder extends ContactMobileFragmentBase {
      public ContactMobilePlaceholder component;
      public ContactMobileFragment fragment;

      public ContactMobileFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public e.a.a b() {
        if (component == null) {
          component = new ContactMobilePlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(d.a.a.a.a.l(ContactMobileFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new ContactMobileFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void c(Object instance) {
        ContactMobileFragment fragment = (ContactMobileFragment) instance;
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects RegistrationPresenter with a ContactSelectViewModel, a layout manager and a
     * ContactAdapter. It keeps the builder's instance because the layout manager is built from it.
     */
    public final class RegistrationPresenterSubcomponentImpl implements e.a.a {
      public ContactSelectPlaceholder component;
      public RegistrationPresenter fragment;

      public RegistrationPresenterSubcomponentImpl(
          RegistrationPresenterSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
        fragment = builder.fragment;
      }

      @Override
      public void a(Object instance) {
        RegistrationPresenter fragment = (RegistrationPresenter) instance;
        ContactSelectPlaceholder component = this.component;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(component);
        fragment.viewModel = new ContactSelectViewModel(dataManager, schedulerProvider, context);
        ContactSelectPlaceholder component1 = this.component;
        // The layout manager comes from the fragment given to the builder's c(), not from the
        // instance passed to a(). Seeding the builder with a different fragment would tie the
        // manager to that other fragment.
        c.k.a.d_2 seededFragment = this.fragment;
        Objects.requireNonNull(component1);
        fragment.layoutManager = new LinearLayoutManager(seededFragment.B());
        ContactSelectPlaceholder component2 = this.component;
        DataManager dataManager1 = AppComponentImpl.this.dataManagerProvider.get();
        Objects.requireNonNull(component2);
        // The contact adapter starts from an empty list, and a new one is made per injection.
        fragment.adapter = new ContactAdapter(new ArrayList<>(), dataManager1);
      }
    }

    /**
     * Collects the RegistrationPresenter. The stored instance is copied into the Impl and used for
     * the layout manager.
     */
    public final class RegistrationPresenterSubcomponentBuilder extends RegistrationPresenterBase {
      public ContactSelectPlaceholder component;
      public RegistrationPresenter fragment;

      public RegistrationPresenterSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public e.a.a b() {
        if (component == null) {
          component = new ContactSelectPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(d.a.a.a.a.l(RegistrationPresenter.class, new StringBuilder(),
              " must be set"));
        }
        return new RegistrationPresenterSubcomponentImpl(this, null);
      }

      @Override
      public void c(Object instance) {
        RegistrationPresenter fragment = (RegistrationPresenter) instance;
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }
  }

  /**
   * Collects the MemberRegistrationActivity. The component defaults, and the activity is
   * mandatory.
   */
  public final class MemberRegistrationActivitySubcomponentBuilder extends MemberRegistrationActivityBase {
    public MemberRegistrationPlaceholder component;
    public MemberRegistrationActivity activity;

    public MemberRegistrationActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public e.a.a b() {
      if (component == null) {
        component = new MemberRegistrationPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(d.a.a.a.a.l(MemberRegistrationActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new MemberRegistrationActivitySubcomponentImpl(this, null);
    }

    @Override
    public void c(Object instance) {
      MemberRegistrationActivity activity = (MemberRegistrationActivity) instance;
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects BoothMapActivity with a view model only; no context is passed.
   */
  public final class BoothMapActivitySubcomponentImpl implements e.a.a {
    public BoothMapPlaceholder component;

    public BoothMapActivitySubcomponentImpl(
        BoothMapActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
    }

    @Override
    public void a(Object instance) {
      BoothMapActivity activity = (BoothMapActivity) instance;
      BoothMapPlaceholder component = this.component;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
      Objects.requireNonNull(component);
      activity.viewModel = new BoothMapViewModel(dataManager, schedulerProvider);
    }
  }

  /**
   * Collects the BoothMapActivity under the same builder rules.
   */
  public final class BoothMapActivitySubcomponentBuilder extends BoothMapActivityBase {
    public BoothMapPlaceholder component;
    public BoothMapActivity activity;

    public BoothMapActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public e.a.a b() {
      if (component == null) {
        component = new BoothMapPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(d.a.a.a.a.l(BoothMapActivity.class, new StringBuilder(), " must be set"));
      }
      return new BoothMapActivitySubcomponentImpl(this, null);
    }

    @Override
    public void c(Object instance) {
      BoothMapActivity activity = (BoothMapActivity) instance;
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects BoothListActivity with a view model, a layout manager and an adapter. Fields are set
   * on the instance passed to a().
   */
  public final class BoothListActivitySubcomponentImpl implements e.a.a {
    public BoothListPlaceholder component;
    public BoothListActivity activity;

    public BoothListActivitySubcomponentImpl(
        BoothListActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
      activity = builder.activity;
    }

    @Override
    public void a(Object instance) {
      BoothListActivity activity = (BoothListActivity) instance;
      BoothListPlaceholder component = this.component;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
      Objects.requireNonNull(component);
      activity.viewModel = new BoothListViewModel(dataManager, schedulerProvider);
      Objects.requireNonNull(this.component);
      activity.layoutManager = new LinearLayoutManager(1, false);
      BoothListPlaceholder component1 = this.component;
      DataManager dataManager1 = AppComponentImpl.this.dataManagerProvider.get();
      Objects.requireNonNull(component1);
      // Each injection gets a new BoothListAdapter starting from an empty list.
      activity.adapter = new BoothListAdapter(new ArrayList<>(), dataManager1);
    }
  }

  /**
   * Collects the BoothListActivity, which is then copied into the Impl.
   */
  public final class BoothListActivitySubcomponentBuilder extends BoothListActivityBase {
    public BoothListPlaceholder component;
    public BoothListActivity activity;

    public BoothListActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public e.a.a b() {
      if (component == null) {
        component = new BoothListPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(d.a.a.a.a.l(BoothListActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new BoothListActivitySubcomponentImpl(this, null);
    }

    @Override
    public void c(Object instance) {
      BoothListActivity activity = (BoothListActivity) instance;
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects LeaderboardActivity. The view model receives the context, and the adapter starts from
   * an empty list.
   */
  public final class LeaderboardActivitySubcomponentImpl implements e.a.a {
    public LeaderboardBase component;
    public LeaderboardActivity activity;

    public LeaderboardActivitySubcomponentImpl(
        LeaderboardActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
      activity = builder.activity;
    }

    @Override
    public void a(Object instance) {
      LeaderboardActivity activity = (LeaderboardActivity) instance;
      LeaderboardBase component = this.component;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
      Context context = AppComponentImpl.this.context.get();
      Objects.requireNonNull(component);
      activity.viewModel = new LeaderboardViewModel(dataManager, schedulerProvider, context);
      LeaderboardBase component1 = this.component;
      DataManager dataManager1 = AppComponentImpl.this.dataManagerProvider.get();
      Objects.requireNonNull(component1);
      activity.adapter = new LeaderboardAdapter(new ArrayList<>(), dataManager1);
      Objects.requireNonNull(this.component);
      activity.layoutManager = new LinearLayoutManager(1, false);
    }
  }

  /**
   * Collects the LeaderboardActivity under the same builder rules.
   */
  public final class LeaderboardActivitySubcomponentBuilder extends LeaderboardActivityBase {
    public LeaderboardBase component;
    public LeaderboardActivity activity;

    public LeaderboardActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public e.a.a b() {
      if (component == null) {
        component = new LeaderboardBase();
      }
      if (activity == null) {
        throw new IllegalStateException(d.a.a.a.a.l(LeaderboardActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new LeaderboardActivitySubcomponentImpl(this, null);
    }

    @Override
    public void c(Object instance) {
      LeaderboardActivity activity = (LeaderboardActivity) instance;
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects OnboardingActivity and holds the providers for its two fragment injectors, each
   * created with this activity subcomponent.
   */
  public final class OnboardingActivitySubcomponentImpl implements e.a.a {
    public ShellPlaceholder component;
    public g.a.a<MobileNumberFragmentBase> mobileNumberProvider;
    public g.a.a<OtpVerificationFragmentBase> otpVerificationProvider;

    public OnboardingActivitySubcomponentImpl(
        OnboardingActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
      mobileNumberProvider = new ProvideMobileNumberFactory(this);
      otpVerificationProvider = new ProvideOtpVerificationFactory(this);
    }

    @Override
    public void a(Object instance) {
      OnboardingActivity activity = (OnboardingActivity) instance;
      ShellPlaceholder component = this.component;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
      Objects.requireNonNull(component);
      activity.viewModel = new OnboardingViewModel(dataManager, schedulerProvider);
      // The capacity of 2 matches the two fragment entries below.
      e.b.c_2 injectorBuilder3 = new e.b.c_2<>(2);
      g.a.a<MobileNumberFragmentBase> mobileNumber = mobileNumberProvider;
      injectorBuilder3.a.put(MobileNumberFragment.class, mobileNumber);
      g.a.a<OtpVerificationFragmentBase> otpVerification = otpVerificationProvider;
      injectorBuilder3.a.put(OtpVerificationFragment.class, otpVerification);
      Map map = injectorBuilder3.a();
      activity.fragmentInjector = new e.a.b<>(map);
    }

    /**
     * Injects OtpVerificationFragment with a view model that receives the context.
     */
    public final class OtpVerificationFragmentSubcomponentImpl implements e.a.a {
      public OtpVerificationPlaceholder component;

      public OtpVerificationFragmentSubcomponentImpl(
          OtpVerificationFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void a(Object instance) {
        OtpVerificationFragment fragment = (OtpVerificationFragment) instance;
        OtpVerificationPlaceholder component = this.component;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(component);
        fragment.viewModel = new OtpVerificationViewModel(dataManager, schedulerProvider, context);
      }
    }

    /**
     * Collects the OtpVerificationFragment under the same builder rules.
     */
    public final class OtpVerificationFragmentSubcomponentBuilder extends OtpVerificationFragmentBase {
      public OtpVerificationPlaceholder component;
      public OtpVerificationFragment fragment;

      public OtpVerificationFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public e.a.a b() {
        if (component == null) {
          component = new OtpVerificationPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(d.a.a.a.a.l(OtpVerificationFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new OtpVerificationFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void c(Object instance) {
        OtpVerificationFragment fragment = (OtpVerificationFragment) instance;
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }

    /**
     * Injects MobileNumberFragment with a view model that receives the context.
     */
    public final class MobileNumberFragmentSubcomponentImpl implements e.a.a {
      public MobileNumberPlaceholder component;

      public MobileNumberFragmentSubcomponentImpl(
          MobileNumberFragmentSubcomponentBuilder builder, ProvideSplashFactory unused) {
        component = builder.component;
      }

      @Override
      public void a(Object instance) {
        MobileNumberFragment fragment = (MobileNumberFragment) instance;
        MobileNumberPlaceholder component = this.component;
        DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
        SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
        Context context = AppComponentImpl.this.context.get();
        Objects.requireNonNull(component);
        fragment.viewModel = new MobileNumberViewModel(dataManager, schedulerProvider, context);
      }
    }

    /**
     * Collects the MobileNumberFragment under the same builder rules.
     */
    public final class MobileNumberFragmentSubcomponentBuilder extends MobileNumberFragmentBase {
      public MobileNumberPlaceholder component;
      public MobileNumberFragment fragment;

      public MobileNumberFragmentSubcomponentBuilder(ProvideSplashFactory unused) {}

      @Override
      public e.a.a b() {
        if (component == null) {
          component = new MobileNumberPlaceholder();
        }
        if (fragment == null) {
          throw new IllegalStateException(d.a.a.a.a.l(MobileNumberFragment.class, new StringBuilder(),
              " must be set"));
        }
        return new MobileNumberFragmentSubcomponentImpl(this, null);
      }

      @Override
      public void c(Object instance) {
        MobileNumberFragment fragment = (MobileNumberFragment) instance;
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
      }
    }
  }

  /**
   * Collects the OnboardingActivity. The component defaults, and the activity is mandatory.
   */
  public final class OnboardingActivitySubcomponentBuilder extends OnboardingActivityBase {
    public ShellPlaceholder component;
    public OnboardingActivity activity;

    public OnboardingActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public e.a.a b() {
      if (component == null) {
        component = new ShellPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(d.a.a.a.a.l(OnboardingActivity.class, new StringBuilder(),
            " must be set"));
      }
      return new OnboardingActivitySubcomponentImpl(this, null);
    }

    @Override
    public void c(Object instance) {
      OnboardingActivity activity = (OnboardingActivity) instance;
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Injects SplashActivity with a view model only; no context is passed.
   */
  public final class SplashActivitySubcomponentImpl implements e.a.a {
    public SplashPlaceholder component;

    public SplashActivitySubcomponentImpl(
        SplashActivitySubcomponentBuilder builder, ProvideSplashFactory unused) {
      component = builder.component;
    }

    @Override
    public void a(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      SplashPlaceholder component = this.component;
      DataManager dataManager = AppComponentImpl.this.dataManagerProvider.get();
      SchedulerProvider schedulerProvider = d.d.a.c.a.t(AppComponentImpl.this.appModule);
      Objects.requireNonNull(component);
      activity.viewModel = new SplashViewModel(dataManager, schedulerProvider);
    }
  }

  /**
   * Collects the SplashActivity under the same builder rules.
   */
  public final class SplashActivitySubcomponentBuilder extends SplashActivityBase {
    public SplashPlaceholder component;
    public SplashActivity activity;

    public SplashActivitySubcomponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public e.a.a b() {
      if (component == null) {
        component = new SplashPlaceholder();
      }
      if (activity == null) {
        throw new IllegalStateException(d.a.a.a.a.l(SplashActivity.class, new StringBuilder(), " must be set"));
      }
      return new SplashActivitySubcomponentImpl(this, null);
    }

    @Override
    public void c(Object instance) {
      SplashActivity activity = (SplashActivity) instance;
      Objects.requireNonNull(activity);
      this.activity = activity;
    }
  }

  /**
   * Gathers what the component constructor reads: a mandatory Application and a module that
   * defaults when absent.
   */
  public static final class AppComponentBuilder implements FactoryContract.AppComponentBuilderBase {
    public DatabaseModule appModule;
    public Application application;

    public AppComponentBuilder(ProvideSplashFactory unused) {}

    @Override
    public FactoryContract.AppComponentBuilderBase application(Application application) {
      // Null is accepted here; a missing Application is reported only by build().
      this.application = application;
      return this;
    }

    /**
     * Behaves like the other constructor, whose parameter is ignored.
     */
    public AppComponentBuilder() {}

    @Override
    public FactoryContract build() {
      // When left unset, the module defaults to a new DatabaseModule.
      if (appModule == null) {
        appModule = new DatabaseModule();
      }
      // This runs after the module default, so a missing Application fails build() even once the
      // module has been filled.
      if (application == null) {
        throw new IllegalStateException(d.a.a.a.a.l(Application.class, new StringBuilder(), " must be set"));
      }
      // The builder passes itself, and the constructor reads both fields from it.
      return new AppComponentImpl(this, null);
    }
  }
}
