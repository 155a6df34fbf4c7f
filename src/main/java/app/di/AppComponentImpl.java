/*
 * Wires the application's dependency graph. AppComponentImpl holds app-wide providers, most of
 * them wrapped in DoubleCheck so they hand out one shared instance, and gives the Application an
 * Android injector. That injector maps TimeTravelActivity to an activity component. The activity
 * component's inner fragment components build view models, presenters and navigators on each
 * injection, reaching back into the outer class's shared providers and AppModule. Providers must
 * be assigned in initialize in dependency order, because each later factory keeps a reference to
 * the earlier provider. Construction goes through builder(), which requires an Application.
 */
package app.di;

import android.app.Application;

import common.feature.app.data.AppStorage;
import common.feature.app.data.CurrencyFormatter;
import common.feature.app.data.DataCache;
import common.feature.app.data.Store;
import app.navigation.NavigatorImpl;
import app.error.ErrorFragment;
import app.error.ErrorFragmentBinder;
import app.error.ErrorViewModel;
import app.homecoming.coindesk.CoindeskLinkPresenter;
import app.homecoming.share.SharePresenter;
import app.loadingscreen.LoadingFragment;
import app.loadingscreen.LoadingFragmentBinder;
import app.timetravel.router.TimeTravelRouter;
import app.splash.navigation.SplashNavigatorImpl;
import app.timetravel.datepicker.TimeTravelDatePresenter;
import app.di.navigation.ActivityModule;
import app.di.navigation.ErrorFragmentComponent;
import app.di.navigation.HomecomingFragmentComponent;
import app.di.navigation.LifecycleOwnerFactory;
import app.di.navigation.LoadingFragmentComponent;
import app.di.navigation.SplashFragmentComponent;
import app.di.navigation.TimeTravelFragmentComponent;
import app.di.navigation.TimeTravelRouterFactory;
import app.di.navigation.TimeTravelScreenComponent;
import app.shared.core.config.remote.ConfigRepository;
import core.logging.ErrorLogger;
import app.shared.core.services.analytics.AnalyticsRepository;
import app.shared.core.services.analytics.AnalyticsSource;
import app.shared.core.services.error.ErrorHandler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.midero.buybitcoin.app.BackInTimeBuyBitcoinApplication;
import com.midero.buybitcoin.ui.homecoming.view.HomeComingFragment;
import com.midero.buybitcoin.ui.homecoming.view.HomeComingFragmentInjector;
import com.midero.buybitcoin.ui.homecoming.view.HomeComingViewModel;
import com.midero.buybitcoin.ui.splash.view.SplashFragment;
import com.midero.buybitcoin.ui.splash.view.SplashFragmentInjector;
import com.midero.buybitcoin.ui.splash.view.SplashViewModel;
import com.midero.buybitcoin.ui.timetravel.view.AmountBottomSheet;
import com.midero.buybitcoin.ui.timetravel.view.AmountBottomSheetInjector;
import com.midero.buybitcoin.ui.timetravel.view.TimeTravelActivity;
import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragment;
import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragmentInjector;
import com.midero.buybitcoin.ui.timetravel.view.TimeTravelViewModel;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Map;

public final class AppComponentImpl implements AppComponent {

  /**
   * Kept after initialize because the fragment injectors call the module's provide methods
   * directly rather than through a cached provider.
   */
  private final AppModule appModule;

  /**
   * Not cached: every get() returns a new ActivityComponentBuilder, which holds no state.
   */
  private javax.inject.Provider<TimeTravelActivityComponent.Factory> activityBuilderProvider;

  /**
   * Cached repository read by every view model and by AmountBottomSheet; all injections in this
   * component get the same instance.
   */
  private javax.inject.Provider<AnalyticsRepository> analyticsRepositoryImplProvider;

  /**
   * Cached CurrencyFormatter built from numberFormatProvider; one instance serves SharePresenter
   * and both view models that take it.
   */
  private javax.inject.Provider<CurrencyFormatter> currencyPreferencesImplProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached Store built from the Application; only HomeComingViewModel reads it.
   */
  private javax.inject.Provider<Store> provideSettingsProvider;

  /**
   * Cached AppStorage built from the Application; also read only by HomeComingViewModel.
   */
  private javax.inject.Provider<AppStorage> provideRateProvider;

  private javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private javax.inject.Provider<AnalyticsSource> analyticsSourceProvider;

  /**
   * Uncached, so each get() calls AppModule again; it feeds only the cached CurrencyFormatter.
   */
  private javax.inject.Provider<NumberFormat> numberFormatProvider;

  private javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<DataCache> dataCacheProvider;

  private javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Uncached error logger provider used only to build ConfigRepository; the fragment injectors
   * call AppModule directly instead.
   */
  private javax.inject.Provider<ErrorLogger> errorLoggerProvider;

  private javax.inject.Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Private so instances come only from AppComponentBuilder.build(), which has already checked
   * that an Application was given.
   */
  private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {

    appModule = appModuleParam;
    // appModule is stored before initialize runs; initialize itself reads the parameter, so both
    // refer to the same module.
    initialize(appModuleParam, applicationParam);
  }

  /**
   * Entry point; the caller must call application(...) before build(), or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  private dagger.android.DispatchingAndroidInjector<Object> activityInjectors() {
    // Builds a new dispatching injector on every call; its class-keyed map has only the
    // TimeTravelActivity entry and the string-keyed map is empty, so only that activity can be
    // injected through it.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Assigns the providers in dependency order. Factories such as AnalyticsFactory store the
   * provider reference they receive, so an upstream field that is still null at that moment would
   * make a later get() fail with a NullPointerException. For example, firebaseAnalyticsProvider is
   * set before analyticsSourceProvider, which is set before analyticsRepositoryImplProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {

    this.activityBuilderProvider =
        new javax.inject.Provider<TimeTravelActivityComponent.Factory>() {
          @Override
          public TimeTravelActivityComponent.Factory get() {
            return new ActivityComponentBuilder();
          }
        };

    // Wraps the given Application as a constant provider; every Application-based factory below
    // depends on it, so it comes first.
    this.applicationProvider = dagger.internal.InstanceFactory.create(applicationParam);

    // DoubleCheck calls the wrapped factory only on the first get() and returns that same object
    // afterwards, even across threads.
    this.firebaseAnalyticsProvider =
        dagger.internal.DoubleCheck.provider(ProvideFirebaseAnalyticsFactory.create(appModuleParam, applicationProvider));

    // Left uncached; only the cached repository provider reads it, so it is asked once.
    this.analyticsSourceProvider = AnalyticsFactory.create(firebaseAnalyticsProvider);

    this.analyticsRepositoryImplProvider =
        dagger.internal.DoubleCheck.provider(AnalyticsRepositoryFactory.create(analyticsSourceProvider));

    this.numberFormatProvider = ProvideUsCurrencyFormatFactory.create(appModuleParam);

    this.currencyPreferencesImplProvider =
        dagger.internal.DoubleCheck.provider(
            ProvideCurrencyFormatterFactory.create(appModuleParam, numberFormatProvider));

    this.errorHandlerProvider = dagger.internal.DoubleCheck.provider(ErrorHandlerFactory.create(applicationProvider));

    this.dataCacheProvider =
        dagger.internal.DoubleCheck.provider(ProvideDataCacheFactory.create(appModuleParam, applicationProvider));

    // create() returns one shared factory; it is the DoubleCheck wrapper that makes the remote
    // config get set up only once per component.
    this.remoteConfigProvider = dagger.internal.DoubleCheck.provider(RemoteConfigFactory.create());

    this.errorLoggerProvider = ProvideErrorLoggerFactory.create(appModuleParam);

    // Depends on both fields above, so they must be assigned first.
    this.configRepositoryProvider =
        dagger.internal.DoubleCheck.provider(ConfigRepositoryFactory.create(remoteConfigProvider, errorLoggerProvider));

    this.provideSettingsProvider =
        dagger.internal.DoubleCheck.provider(ProvideStoreFactory.create(appModuleParam, applicationProvider));

    this.provideRateProvider =
        dagger.internal.DoubleCheck.provider(ProvideAppStorageFactory.create(appModuleParam, applicationProvider));
  }

  private BackInTimeBuyBitcoinApplication injectBackInTimeBuyBitcoinApplication(
      BackInTimeBuyBitcoinApplication instance) {
    // DaggerApplication keeps this injector and hands it out when activities ask to be injected.
    dagger.android.DaggerApplication_MembersInjector.injectAndroidInjector(instance, activityInjectors());
    return instance;
  }

  private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> activityInjectorMap() {
    // The raw Provider cast lets the typed activity builder provider fit the map's wildcard value
    // type; the resulting map is immutable and holds one entry.
    return Collections.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>singletonMap(
        TimeTravelActivity.class, (javax.inject.Provider) activityBuilderProvider);
  }

  @Override
  public void inject(BackInTimeBuyBitcoinApplication backInTimeBuyBitcoinApplication) {
    injectBackInTimeBuyBitcoinApplication(backInTimeBuyBitcoinApplication);
  }

  private static final class AppComponentBuilder implements AppComponent.Builder {

    private Application application;

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application(...) was never called; each build also
      // creates a fresh AppModule, so two components never share one.
      dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new AppModule(), application);
    }

    @Override
    public AppComponentBuilder application(Application application) {
      // Rejects null at once with a NullPointerException, so build() sees either a real
      // Application or nothing set.
      this.application = dagger.internal.Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * An inner, non-static class, so the components it creates can reach the outer
   * AppComponentImpl's providers and appModule.
   */
  private final class ActivityComponentBuilder implements TimeTravelActivityComponent.Factory {

    @Override
    public TimeTravelActivityComponent create(TimeTravelActivity arg0) {
      // A null activity fails here before any component is built.
      dagger.internal.Preconditions.checkNotNull(arg0);
      return new ActivityComponentImpl(new ActivityModule(), arg0);
    }
  }

  /**
   * Per-activity component. It keeps the activity and module so any fragment injector can call
   * router(), and as an inner class it reads the app-wide providers directly.
   */
  private final class ActivityComponentImpl implements TimeTravelActivityComponent {

    private final ActivityModule module;

    private final TimeTravelActivity activity;

    private javax.inject.Provider<LoadingFragmentComponent.Builder> baseInjectorFactoryProvider;

    private javax.inject.Provider<ErrorFragmentComponent.Builder> childInjectorFactoryProvider;

    private javax.inject.Provider<HomecomingFragmentComponent.Builder> homeComingInjectorFactoryProvider;

    private javax.inject.Provider<SplashFragmentComponent.Builder> splashInjectorFactoryProvider;

    private javax.inject.Provider<TimeTravelFragmentComponent.Builder> timeTravelInjectorFactoryProvider;

    private javax.inject.Provider<TimeTravelScreenComponent.Builder> timeTravelViewInjectorFactoryProvider;

    private ActivityComponentImpl(ActivityModule moduleParam, TimeTravelActivity activityParam) {

      activity = activityParam;
      module = moduleParam;
      // Fields are set before initialize; initialize only creates builder providers and reads
      // neither.
      initialize(moduleParam, activityParam);
    }

    /**
     * Like the app-level injector, this is rebuilt on each call, now from the seven-entry map, so
     * each activity or fragment receives its own injector object.
     */
    private dagger.android.DispatchingAndroidInjector<Object> activityInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Each provider below is uncached and returns a new builder on every get(); their order does
     * not matter because none reads another.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule moduleParam, final TimeTravelActivity activityParam) {

      this.splashInjectorFactoryProvider =
          new javax.inject.Provider<SplashFragmentComponent.Builder>() {
            @Override
            public SplashFragmentComponent.Builder get() {
              return new SplashInjectorFactory();
            }
          };

      this.timeTravelViewInjectorFactoryProvider =
          new javax.inject.Provider<TimeTravelScreenComponent.Builder>() {
            @Override
            public TimeTravelScreenComponent.Builder get() {
              return new TimeTravelViewInjectorFactory();
            }
          };

      this.homeComingInjectorFactoryProvider =
          new javax.inject.Provider<HomecomingFragmentComponent.Builder>() {
            @Override
            public HomecomingFragmentComponent.Builder get() {
              return new HomeComingInjectorFactory();
            }
          };

      this.timeTravelInjectorFactoryProvider =
          new javax.inject.Provider<TimeTravelFragmentComponent.Builder>() {
            @Override
            public TimeTravelFragmentComponent.Builder get() {
              return new TimeTravelInjectorFactory();
            }
          };

      this.childInjectorFactoryProvider =
          new javax.inject.Provider<ErrorFragmentComponent.Builder>() {
            @Override
            public ErrorFragmentComponent.Builder get() {
              return new ChildInjectorFactory();
            }
          };

      this.baseInjectorFactoryProvider =
          new javax.inject.Provider<LoadingFragmentComponent.Builder>() {
            @Override
            public LoadingFragmentComponent.Builder get() {
              return new BaseInjectorFactory();
            }
          };
    }

    private TimeTravelActivity injectTimeTravelActivity(TimeTravelActivity instance) {
      // Gives the activity an injector that can reach every fragment type listed in injectorMap().
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, activityInjector());
      return instance;
    }

    private TimeTravelRouter router() {
      // Not cached: each presenter, navigator or fragment that needs a router triggers a separate
      // call with this component's module and activity.
      return TimeTravelRouterFactory.provideTimeTravelRouter(module, activity);
    }

    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap() {
      // Seven keys, matching the size hint given to MapBuilder. Keys pair with builders by the
      // code, not by the names: TimeTravelFragment goes to the TimeTravelScreenComponent builder
      // and AmountBottomSheet to the TimeTravelFragmentComponent builder. Including
      // TimeTravelActivity lets this injector also create activity components.
      return dagger.internal.MapBuilder.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>newMapBuilder(7)
          .put(TimeTravelActivity.class, (javax.inject.Provider) activityBuilderProvider)
          .put(SplashFragment.class, (javax.inject.Provider) splashInjectorFactoryProvider)
          .put(TimeTravelFragment.class, (javax.inject.Provider) timeTravelViewInjectorFactoryProvider)
          .put(HomeComingFragment.class, (javax.inject.Provider) homeComingInjectorFactoryProvider)
          .put(AmountBottomSheet.class, (javax.inject.Provider) timeTravelInjectorFactoryProvider)
          .put(ErrorFragment.class, (javax.inject.Provider) childInjectorFactoryProvider)
          .put(LoadingFragment.class, (javax.inject.Provider) baseInjectorFactoryProvider)
          .build();
    }

    @Override
    public void inject(TimeTravelActivity arg0) {
      injectTimeTravelActivity(arg0);
    }

    /**
     * Each builder below null-checks the fragment and creates a fresh component for that single
     * injection.
     */
    private final class SplashInjectorFactory implements SplashFragmentComponent.Builder {

      @Override
      public SplashFragmentComponent create(SplashFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new SplashInjectorImpl(arg0);
      }
    }

    private final class TimeTravelViewInjectorFactory
        implements TimeTravelScreenComponent.Builder {

      @Override
      public TimeTravelScreenComponent create(TimeTravelFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new TimeTravelViewInjectorImpl(arg0);
      }
    }

    private final class HomeComingInjectorFactory
        implements HomecomingFragmentComponent.Builder {

      @Override
      public HomecomingFragmentComponent create(HomeComingFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new HomeComingInjectorImpl(arg0);
      }
    }

    private final class BaseInjectorFactory implements LoadingFragmentComponent.Builder {

      @Override
      public LoadingFragmentComponent create(LoadingFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new BaseInjectorImpl(arg0);
      }
    }

    private final class ChildInjectorFactory implements ErrorFragmentComponent.Builder {

      @Override
      public ErrorFragmentComponent create(ErrorFragment arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new ChildInjectorImpl(arg0);
      }
    }

    /**
     * Despite its name, this builder serves AmountBottomSheet.
     */
    private final class TimeTravelInjectorFactory
        implements TimeTravelFragmentComponent.Builder {

      @Override
      public TimeTravelFragmentComponent create(AmountBottomSheet arg0) {
        dagger.internal.Preconditions.checkNotNull(arg0);
        return new TimeTravelInjectorImpl(arg0);
      }
    }

    private final class SplashInjectorImpl implements SplashFragmentComponent {

      /**
       * The fragment is not kept, since nothing in this component uses it.
       */
      private SplashInjectorImpl(SplashFragment splashFragmentParam) {}

      private SplashNavigatorImpl splashNavigatorImpl() {
        // The navigator and view model are built anew on each injection, and each navigator gets
        // its own router() call.
        return new SplashNavigatorImpl(router());
      }

      private SplashViewModel splashViewModel() {
        return new SplashViewModel(splashNavigatorImpl());
      }

      private SplashFragment injectSplashFragment(SplashFragment instance) {
        // Sets the Android injector first and then the view model, the same order every fragment
        // component here uses.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityInjector());
        SplashFragmentInjector.injectViewModel(instance, splashViewModel());
        return instance;
      }

      @Override
      public void inject(SplashFragment arg0) {
        injectSplashFragment(arg0);
      }
    }

    private final class TimeTravelViewInjectorImpl implements TimeTravelScreenComponent {
      private final TimeTravelFragment fragment;

      private javax.inject.Provider<TimeTravelFragment> fragmentProvider;

      /**
       * Holds a provider of the fragment's LifecycleCoroutineScope, which LifecycleOwnerFactory
       * derives from the fragment provider.
       */
      private javax.inject.Provider<androidx.lifecycle.LifecycleCoroutineScope> timeTravelFragmentProvider;

      private TimeTravelViewInjectorImpl(TimeTravelFragment fragmentParam) {
        this.fragment = fragmentParam;
        initialize(fragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TimeTravelFragment fragmentParam) {
        // The fragment provider must exist before the scope provider that wraps it.
        this.fragmentProvider = dagger.internal.InstanceFactory.create(fragmentParam);
        this.timeTravelFragmentProvider = LifecycleOwnerFactory.create(fragmentProvider);
      }

      private TimeTravelDatePresenter timeTravelDatePresenter() {
        // Takes the fragment itself plus a router from the activity component.
        return new TimeTravelDatePresenter(fragment, router());
      }

      private TimeTravelViewModel timeTravelViewModel() {
        // Arguments follow TimeTravelViewModel's constructor order. The repository, formatter,
        // handler and data cache are the shared cached instances, while the presenter and the
        // error logger are obtained anew on each call. The scope is wrapped in DoubleCheck.lazy,
        // so it is fetched only when the view model first asks for it and is reused after that.
        return new TimeTravelViewModel(
            analyticsRepositoryImplProvider.get(),
            currencyPreferencesImplProvider.get(),
            errorHandlerProvider.get(),
            timeTravelDatePresenter(),
            dagger.internal.DoubleCheck.lazy(timeTravelFragmentProvider),
            ProvideErrorLoggerFactory.proxyProvideErrorLogger(appModule),
            dataCacheProvider.get());
      }

      private TimeTravelFragment injectTimeTravelFragment(TimeTravelFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityInjector());
        // Each injection builds a new view model with fresh presenters.
        TimeTravelFragmentInjector.injectViewModel(instance, timeTravelViewModel());
        return instance;
      }

      @Override
      public void inject(TimeTravelFragment arg0) {
        injectTimeTravelFragment(arg0);
      }
    }

    private final class HomeComingInjectorImpl implements HomecomingFragmentComponent {
      private final HomeComingFragment fragment;

      private HomeComingInjectorImpl(HomeComingFragment fragmentParam) {
        // Kept because both presenters take the fragment itself.
        this.fragment = fragmentParam;
      }

      private CoindeskLinkPresenter coindeskLinkPresenter() {
        return new CoindeskLinkPresenter(
            fragment, router());
      }

      private SharePresenter sharePresenter() {
        // currencyPreferencesImplProvider is cached, so this presenter and the view model below
        // get the same CurrencyFormatter.
        return new SharePresenter(fragment, currencyPreferencesImplProvider.get());
      }

      private HomeComingViewModel homeComingViewModel() {
        // Takes the most shared state of any view model here: six cached app-wide objects, plus
        // two presenters built for this injection.
        return new HomeComingViewModel(
            coindeskLinkPresenter(),
            sharePresenter(),
            analyticsRepositoryImplProvider.get(),
            configRepositoryProvider.get(),
            currencyPreferencesImplProvider.get(),
            dataCacheProvider.get(),
            provideSettingsProvider.get(),
            provideRateProvider.get());
      }

      private HomeComingFragment injectHomeComingFragment(HomeComingFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityInjector());
        HomeComingFragmentInjector.injectViewModel(instance, homeComingViewModel());
        return instance;
      }

      @Override
      public void inject(HomeComingFragment arg0) {
        injectHomeComingFragment(arg0);
      }
    }

    private final class TimeTravelInjectorImpl implements TimeTravelFragmentComponent {

      /**
       * The sheet is not kept; the component only fills two of its fields.
       */
      private TimeTravelInjectorImpl(AmountBottomSheet fragmentParam) {}

      /**
       * Unlike the other fragment injectors, this sets no Android injector, only these two fields.
       */
      private AmountBottomSheet injectAmountBottomSheet(AmountBottomSheet instance) {
        // A separate call to AppModule, independent of the NumberFormat behind the cached
        // CurrencyFormatter.
        AmountBottomSheetInjector.injectNumberFormat(
            instance,
            ProvideUsCurrencyFormatFactory.proxyProvideUsCurrencyFormat(appModule));
        // Shares the app-wide analytics repository.
        AmountBottomSheetInjector.injectAnalyticsRepository(
            instance, analyticsRepositoryImplProvider.get());
        return instance;
      }

      @Override
      public void inject(AmountBottomSheet arg0) {
        injectAmountBottomSheet(arg0);
      }
    }

    private final class ChildInjectorImpl implements ErrorFragmentComponent {

      private ChildInjectorImpl(ErrorFragment errorFragmentParam) {}

      private NavigatorImpl navigatorImpl() {
        // Each ErrorViewModel gets a navigator built over its own router() call.
        return new NavigatorImpl(router());
      }

      private ErrorViewModel errorViewModel() {
        return new ErrorViewModel(analyticsRepositoryImplProvider.get(), navigatorImpl());
      }

      private ErrorFragment injectErrorFragment(ErrorFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityInjector());
        // The view model is set after the Android injector, as in the other fragment components.
        ErrorFragmentBinder.setViewModel(instance, errorViewModel());
        return instance;
      }

      @Override
      public void inject(ErrorFragment arg0) {
        injectErrorFragment(arg0);
      }
    }

    private final class BaseInjectorImpl implements LoadingFragmentComponent {

      private BaseInjectorImpl(LoadingFragment fragmentParam) {}

      private LoadingFragment injectLoadingFragment(LoadingFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityInjector());
        // The loading fragment receives the router itself rather than a navigator or a view model.
        LoadingFragmentBinder.setInternalRouter(instance, router());
        // Obtained from AppModule on each injection, not from the uncached errorLoggerProvider
        // field.
        LoadingFragmentBinder.setCrashlytics(
            instance, ProvideErrorLoggerFactory.proxyProvideErrorLogger(appModule));
        return instance;
      }

      @Override
      public void inject(LoadingFragment arg0) {
        injectLoadingFragment(arg0);
      }
    }
  }
}
