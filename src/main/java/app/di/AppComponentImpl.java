package app.di;

import android.app.Application;

import app.android.buybitcoin.data.AppStorage;
import app.android.buybitcoin.data.CurrencyFormatter;
import app.android.buybitcoin.data.DataCache;
import app.android.buybitcoin.data.Store;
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
import app.shared.core.logging.ErrorLogger;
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

/**
 * Hand-wired component. It builds the app-wide providers once in initialize and creates one
 * ActivityComponentImpl for each TimeTravelActivity through activityBuilderProvider.
 */
public final class AppComponentImpl implements AppComponent {

  private final AppModule appModule;

  private i.a.a<TimeTravelActivityComponent.Factory> activityBuilderProvider;

  private i.a.a<AnalyticsRepository> analyticsRepositoryImplProvider;

  private i.a.a<CurrencyFormatter> currencyPreferencesImplProvider;

  private i.a.a<Application> applicationProvider;

  private i.a.a<Store> provideSettingsProvider;

  private i.a.a<AppStorage> provideRateProvider;

  private i.a.a<FirebaseAnalytics> firebaseAnalyticsProvider;

  private i.a.a<AnalyticsSource> analyticsSourceProvider;

  private i.a.a<NumberFormat> numberFormatProvider;

  private i.a.a<ErrorHandler> errorHandlerProvider;

  private i.a.a<DataCache> dataCacheProvider;

  private i.a.a<FirebaseRemoteConfig> remoteConfigProvider;

  private i.a.a<ErrorLogger> errorLoggerProvider;

  private i.a.a<ConfigRepository> configRepositoryProvider;

  /**
   * Instances come only from builder(). appModule is kept in a field because the nested components
   * call ProvideErrorLoggerFactory and ProvideNumberFormatFactory on it directly, outside the
   * providers.
   */
  private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {

    appModule = appModuleParam;
    initialize(appModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * A new injector is built from activityInjectorMap() on every call. The second map passed is
   * always empty.
   */
  private f.b.e_2<Object> activityInjectors() {
    return f.b.f_2.a(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Order matters here. Each provider takes earlier fields as arguments, and a field read before
   * its assignment is still null, so moving a line up passes null into its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {

    // Every get() returns a new ActivityComponentBuilder, so each activity injection gets its own
    // component.
    this.activityBuilderProvider =
        new i.a.a<TimeTravelActivityComponent.Factory>() {
          @Override
          public TimeTravelActivityComponent.Factory get() {
            return new ActivityComponentBuilder();
          }
        };

    this.applicationProvider = f.c.d_2.a(applicationParam);

    this.firebaseAnalyticsProvider =
        f.c.b_2.b(ProvideFirebaseAnalyticsFactory.create(appModuleParam, applicationProvider));

    // analyticsSourceProvider, numberFormatProvider and errorLoggerProvider are the bare
    // factories. All other app-level providers go through f.c.b_2.b.
    this.analyticsSourceProvider = AnalyticsFactory.create(firebaseAnalyticsProvider);

    this.analyticsRepositoryImplProvider =
        f.c.b_2.b(AnalyticsRepositoryFactory.create(analyticsSourceProvider));

    this.numberFormatProvider = ProvideNumberFormatFactory.create(appModuleParam);

    this.currencyPreferencesImplProvider =
        f.c.b_2.b(
            ProvideCurrencyFormatterFactory.create(appModuleParam, numberFormatProvider));

    this.errorHandlerProvider = f.c.b_2.b(ErrorHandlerFactory.create(applicationProvider));

    this.dataCacheProvider =
        f.c.b_2.b(ProvideDataCacheFactory.create(appModuleParam, applicationProvider));

    this.remoteConfigProvider = f.c.b_2.b(RemoteConfigFactory.create());

    this.errorLoggerProvider = ProvideErrorLoggerFactory.create(appModuleParam);

    // This needs remoteConfigProvider and errorLoggerProvider, so it must stay after both.
    this.configRepositoryProvider =
        f.c.b_2.b(ConfigRepositoryFactory.create(remoteConfigProvider, errorLoggerProvider));

    this.provideSettingsProvider =
        f.c.b_2.b(ProvideStoreFactory.create(appModuleParam, applicationProvider));

    this.provideRateProvider =
        f.c.b_2.b(ProvideAppStorageFactory.create(appModuleParam, applicationProvider));
  }

  /**
   * Only the activity injector is handed to the application; nothing else is set on it.
   */
  private BackInTimeBuyBitcoinApplication injectBackInTimeBuyBitcoinApplication(
      BackInTimeBuyBitcoinApplication instance) {
    f.b.d_2.a(instance, activityInjectors());
    return instance;
  }

  /**
   * TimeTravelActivity is the only activity registered at this level. The raw cast is needed
   * because the provider's generic type differs from the map's value type.
   */
  private Map<Class<?>, i.a.a<f.b.b_2.a<?>>> activityInjectorMap() {
    return Collections.<Class<?>, i.a.a<f.b.b_2.a<?>>>singletonMap(
        TimeTravelActivity.class, (i.a.a) activityBuilderProvider);
  }

  @Override
  public void a(BackInTimeBuyBitcoinApplication backInTimeBuyBitcoinApplication) {
    injectBackInTimeBuyBitcoinApplication(backInTimeBuyBitcoinApplication);
  }

  /**
   * build() hands the field to f.c.f_2.a with Application.class; the field is null if
   * application() was never called. Each build creates a fresh AppModule.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {

    private Application application;

    @Override
    public AppComponent build() {
      f.c.f_2.a(application, Application.class);
      return new AppComponentImpl(new AppModule(), application);
    }

    @Override
    public AppComponentBuilder application(Application application) {
      this.application = f.c.f_2.b(application);
      return this;
    }
  }

  /**
   * This is an inner class because the component it creates is one as well, and it needs this
   * outer instance.
   */
  private final class ActivityComponentBuilder implements TimeTravelActivityComponent.Factory {

    @Override
    public TimeTravelActivityComponent a(TimeTravelActivity arg0) {
      f.c.f_2.b(arg0);
      return new ActivityComponentImpl(new ActivityModule(), arg0);
    }
  }

  /**
   * Holds the activity for router(). The nested builders and injectors reach both this component
   * and the app component's providers.
   */
  private final class ActivityComponentImpl implements TimeTravelActivityComponent {

    private final ActivityModule module;

    private final TimeTravelActivity activity;

    private i.a.a<LoadingFragmentComponent.Builder> baseInjectorFactoryProvider;

    private i.a.a<ErrorFragmentComponent.Builder> childInjectorFactoryProvider;

    private i.a.a<HomecomingFragmentComponent.Builder> homeComingInjectorFactoryProvider;

    private i.a.a<SplashFragmentComponent.Builder> splashInjectorFactoryProvider;

    private i.a.a<TimeTravelFragmentComponent.Builder> timeTravelInjectorFactoryProvider;

    private i.a.a<TimeTravelScreenComponent.Builder> timeTravelViewInjectorFactoryProvider;

    private ActivityComponentImpl(ActivityModule moduleParam, TimeTravelActivity activityParam) {

      activity = activityParam;
      module = moduleParam;
      initialize(moduleParam, activityParam);
    }

    /**
     * Rebuilt on each call, so every fragment injection gets a fresh injector over injectorMap().
     */
    private f.b.e_2<Object> activityInjector() {
      return f.b.f_2.a(injectorMap(), Collections.emptyMap());
    }

    /**
     * These six providers don't depend on each other, so their order is free. Each get() returns a
     * new builder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule moduleParam, final TimeTravelActivity activityParam) {

      this.splashInjectorFactoryProvider =
          new i.a.a<SplashFragmentComponent.Builder>() {
            @Override
            public SplashFragmentComponent.Builder get() {
              return new SplashInjectorFactory();
            }
          };

      this.timeTravelViewInjectorFactoryProvider =
          new i.a.a<TimeTravelScreenComponent.Builder>() {
            @Override
            public TimeTravelScreenComponent.Builder get() {
              return new TimeTravelViewInjectorFactory();
            }
          };

      this.homeComingInjectorFactoryProvider =
          new i.a.a<HomecomingFragmentComponent.Builder>() {
            @Override
            public HomecomingFragmentComponent.Builder get() {
              return new HomeComingInjectorFactory();
            }
          };

      this.timeTravelInjectorFactoryProvider =
          new i.a.a<TimeTravelFragmentComponent.Builder>() {
            @Override
            public TimeTravelFragmentComponent.Builder get() {
              return new TimeTravelInjectorFactory();
            }
          };

      this.childInjectorFactoryProvider =
          new i.a.a<ErrorFragmentComponent.Builder>() {
            @Override
            public ErrorFragmentComponent.Builder get() {
              return new ChildInjectorFactory();
            }
          };

      this.baseInjectorFactoryProvider =
          new i.a.a<LoadingFragmentComponent.Builder>() {
            @Override
            public LoadingFragmentComponent.Builder get() {
              return new BaseInjectorFactory();
            }
          };
    }

    private TimeTravelActivity injectTimeTravelActivity(TimeTravelActivity instance) {
      f.b.h.c_2.a(instance, activityInjector());
      return instance;
    }

    /**
     * The router is not stored. Every caller gets a fresh provideTimeTravelRouter call with this
     * activity.
     */
    private TimeTravelRouter router() {
      return TimeTravelRouterFactory.provideTimeTravelRouter(module, activity);
    }

    /**
     * The size hint 7 equals the number of entries; keep them in step when adding one. Keys follow
     * the type each builder accepts: TimeTravelFragment goes to the TimeTravelScreenComponent
     * builder and AmountBottomSheet to the TimeTravelFragmentComponent one.
     */
    private Map<Class<?>, i.a.a<f.b.b_2.a<?>>> injectorMap() {
      return f.c.e_2.<Class<?>, i.a.a<f.b.b_2.a<?>>>b(7)
          .c(TimeTravelActivity.class, (i.a.a) activityBuilderProvider)
          .c(SplashFragment.class, (i.a.a) splashInjectorFactoryProvider)
          .c(TimeTravelFragment.class, (i.a.a) timeTravelViewInjectorFactoryProvider)
          .c(HomeComingFragment.class, (i.a.a) homeComingInjectorFactoryProvider)
          .c(AmountBottomSheet.class, (i.a.a) timeTravelInjectorFactoryProvider)
          .c(ErrorFragment.class, (i.a.a) childInjectorFactoryProvider)
          .c(LoadingFragment.class, (i.a.a) baseInjectorFactoryProvider)
          .a();
    }

    @Override
    public void a(TimeTravelActivity arg0) {
      injectTimeTravelActivity(arg0);
    }

    private final class SplashInjectorFactory implements SplashFragmentComponent.Builder {

      @Override
      public SplashFragmentComponent a(SplashFragment arg0) {
        f.c.f_2.b(arg0);
        return new SplashInjectorImpl(arg0);
      }
    }

    private final class TimeTravelViewInjectorFactory
        implements TimeTravelScreenComponent.Builder {

      @Override
      public TimeTravelScreenComponent a(TimeTravelFragment arg0) {
        f.c.f_2.b(arg0);
        return new TimeTravelViewInjectorImpl(arg0);
      }
    }

    private final class HomeComingInjectorFactory
        implements HomecomingFragmentComponent.Builder {

      @Override
      public HomecomingFragmentComponent a(HomeComingFragment arg0) {
        f.c.f_2.b(arg0);
        return new HomeComingInjectorImpl(arg0);
      }
    }

    private final class BaseInjectorFactory implements LoadingFragmentComponent.Builder {

      @Override
      public LoadingFragmentComponent a(LoadingFragment arg0) {
        f.c.f_2.b(arg0);
        return new BaseInjectorImpl(arg0);
      }
    }

    private final class ChildInjectorFactory implements ErrorFragmentComponent.Builder {

      @Override
      public ErrorFragmentComponent a(ErrorFragment arg0) {
        f.c.f_2.b(arg0);
        return new ChildInjectorImpl(arg0);
      }
    }

    private final class TimeTravelInjectorFactory
        implements TimeTravelFragmentComponent.Builder {

      @Override
      public TimeTravelFragmentComponent a(AmountBottomSheet arg0) {
        f.c.f_2.b(arg0);
        return new TimeTravelInjectorImpl(arg0);
      }
    }

    /**
     * The constructor argument is unused. A new navigator and view model are created per
     * injection.
     */
    private final class SplashInjectorImpl implements SplashFragmentComponent {

      private SplashInjectorImpl(SplashFragment splashFragmentParam) {}

      private SplashNavigatorImpl splashNavigatorImpl() {
        return new SplashNavigatorImpl(router());
      }

      private SplashViewModel splashViewModel() {
        return new SplashViewModel(splashNavigatorImpl());
      }

      /**
       * The activity injector is set before the view model, as in every fragment injector here
       * except AmountBottomSheet's.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        f.b.h.e_2.a(instance, activityInjector());
        SplashFragmentInjector.injectViewModel(instance, splashViewModel());
        return instance;
      }

      @Override
      public void a(SplashFragment arg0) {
        injectSplashFragment(arg0);
      }
    }

    /**
     * fragment is used directly for the date presenter. It is also wrapped in fragmentProvider,
     * from which LifecycleOwnerFactory derives timeTravelFragmentProvider.
     */
    private final class TimeTravelViewInjectorImpl implements TimeTravelScreenComponent {
      private final TimeTravelFragment fragment;

      private i.a.a<TimeTravelFragment> fragmentProvider;

      private i.a.a<androidx.lifecycle.g_2> timeTravelFragmentProvider;

      private TimeTravelViewInjectorImpl(TimeTravelFragment fragmentParam) {
        this.fragment = fragmentParam;
        initialize(fragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TimeTravelFragment fragmentParam) {
        this.fragmentProvider = f.c.d_2.a(fragmentParam);
        this.timeTravelFragmentProvider = LifecycleOwnerFactory.create(fragmentProvider);
      }

      private TimeTravelDatePresenter timeTravelDatePresenter() {
        return new TimeTravelDatePresenter(fragment, router());
      }

      /**
       * The lifecycle-derived provider goes through f.c.b_2.a and is not resolved with get(). The
       * error logger comes straight from appModule, not from errorLoggerProvider.
       */
      private TimeTravelViewModel timeTravelViewModel() {
        return new TimeTravelViewModel(
            analyticsRepositoryImplProvider.get(),
            currencyPreferencesImplProvider.get(),
            errorHandlerProvider.get(),
            timeTravelDatePresenter(),
            f.c.b_2.a(timeTravelFragmentProvider),
            ProvideErrorLoggerFactory.provideErrorLogger(appModule),
            dataCacheProvider.get());
      }

      private TimeTravelFragment injectTimeTravelFragment(TimeTravelFragment instance) {
        f.b.h.e_2.a(instance, activityInjector());
        TimeTravelFragmentInjector.injectViewModel(instance, timeTravelViewModel());
        return instance;
      }

      @Override
      public void a(TimeTravelFragment arg0) {
        injectTimeTravelFragment(arg0);
      }
    }

    /**
     * The same fragment instance is passed to both presenters.
     */
    private final class HomeComingInjectorImpl implements HomecomingFragmentComponent {
      private final HomeComingFragment fragment;

      private HomeComingInjectorImpl(HomeComingFragment fragmentParam) {
        this.fragment = fragmentParam;
      }

      private CoindeskLinkPresenter coindeskLinkPresenter() {
        return new CoindeskLinkPresenter(
            fragment, router());
      }

      private SharePresenter sharePresenter() {
        return new SharePresenter(fragment, currencyPreferencesImplProvider.get());
      }

      /**
       * currencyPreferencesImplProvider is read here and again in sharePresenter().
       */
      private HomeComingViewModel homeComingViewModel() {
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
        f.b.h.e_2.a(instance, activityInjector());
        HomeComingFragmentInjector.injectViewModel(instance, homeComingViewModel());
        return instance;
      }

      @Override
      public void a(HomeComingFragment arg0) {
        injectHomeComingFragment(arg0);
      }
    }

    /**
     * Unlike the other fragment injectors, this one never sets the activity injector. It only sets
     * the number format and the analytics repository, and ignores its constructor argument.
     */
    private final class TimeTravelInjectorImpl implements TimeTravelFragmentComponent {

      private TimeTravelInjectorImpl(AmountBottomSheet fragmentParam) {}

      private AmountBottomSheet injectAmountBottomSheet(AmountBottomSheet instance) {
        AmountBottomSheetInjector.injectNumberFormat(
            instance,
            ProvideNumberFormatFactory.provideNumberFormat(appModule));
        AmountBottomSheetInjector.injectAnalyticsRepository(
            instance, analyticsRepositoryImplProvider.get());
        return instance;
      }

      @Override
      public void a(AmountBottomSheet arg0) {
        injectAmountBottomSheet(arg0);
      }
    }

    /**
     * Each injection builds a new ErrorViewModel and a new NavigatorImpl, the navigator over its
     * own router() call.
     */
    private final class ChildInjectorImpl implements ErrorFragmentComponent {

      private ChildInjectorImpl(ErrorFragment errorFragmentParam) {}

      private NavigatorImpl navigatorImpl() {
        return new NavigatorImpl(router());
      }

      private ErrorViewModel errorViewModel() {
        return new ErrorViewModel(analyticsRepositoryImplProvider.get(), navigatorImpl());
      }

      private ErrorFragment injectErrorFragment(ErrorFragment instance) {
        f.b.h.e_2.a(instance, activityInjector());
        ErrorFragmentBinder.setViewModel(instance, errorViewModel());
        return instance;
      }

      @Override
      public void a(ErrorFragment arg0) {
        injectErrorFragment(arg0);
      }
    }

    private final class BaseInjectorImpl implements LoadingFragmentComponent {

      private BaseInjectorImpl(LoadingFragment fragmentParam) {}

      /**
       * router() and the error logger are resolved per injection, the logger from appModule
       * directly.
       */
      private LoadingFragment injectLoadingFragment(LoadingFragment instance) {
        f.b.h.e_2.a(instance, activityInjector());
        LoadingFragmentBinder.setInternalRouter(instance, router());
        LoadingFragmentBinder.setCrashlytics(
            instance, ProvideErrorLoggerFactory.provideErrorLogger(appModule));
        return instance;
      }

      @Override
      public void a(LoadingFragment arg0) {
        injectLoadingFragment(arg0);
      }
    }
  }
}
