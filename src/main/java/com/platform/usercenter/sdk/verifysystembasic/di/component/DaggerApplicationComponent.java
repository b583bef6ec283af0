/*
 * Builds the verify-system dependency graph in two levels. The application level holds the network
 * chain: log interceptor, then NetworkModule.Builder, then Retrofit, each memoized with
 * DoubleCheck. A subcomponent layer puts the data source, repository, ProtocolHelper, view-model
 * providers and a view-model factory on top of the parent's Retrofit. Callers start with
 * factory().create(context, networkModule), then call
 * provideVerifySystemBasicComponentFactory().create() for a subcomponent whose inject methods set
 * fields on activities, fragments and an executor.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.network.NetworkModule;
import com.platform.usercenter.sdk.verifysystembasic.VerifySysNetworkConfigModule;
import com.platform.usercenter.sdk.verifysystembasic.VerifySysNetworkConfigModule_ProvideLogInterceptorFactory;
import com.platform.usercenter.sdk.verifysystembasic.di.module.HelperModule;
import com.platform.usercenter.sdk.verifysystembasic.di.module.HelperModule_ProvideProtocolHelperFactory;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysNetworkModule;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysNetworkModule_ProvideNetworkModuleFactory;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysNetworkModule_ProvideNormalRetrofitFactory;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysRepositoryModule;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory;
import com.platform.usercenter.sdk.verifysystembasic.repository.IVerifySysBasicRepository;
import com.platform.usercenter.sdk.verifysystembasic.repository.VerifySysBasicRepository;
import com.platform.usercenter.sdk.verifysystembasic.repository.VerifySysBasicRepository_Factory;
import com.platform.usercenter.sdk.verifysystembasic.repository.remote.RemoteVerifySysBasicDataSource;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity_MembersInjector;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment_MembersInjector;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity_MembersInjector;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel_Factory;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel_Factory;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysViewModelFactory;
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysViewModelFactory_Factory;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor_MembersInjector;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each of these three providers is assigned once in initialize and is wrapped in DoubleCheck, so
   * every get() on this component returns the same instance once it is first built.
   */
  private Provider<Interceptor> provideLogInterceptorProvider;

  private Provider<NetworkModule.Builder> provideNetworkModuleProvider;

  private Provider<Retrofit> provideNormalRetrofitProvider;

  /**
   * The constructor is private, so instances come only from Factory.create.
   */
  private DaggerApplicationComponent(VerifySysNetworkModule verifySysNetworkModuleParam, VerifySysNetworkConfigModule verifySysNetworkConfigModuleParam, Context contextParam) {

    initialize(verifySysNetworkModuleParam, verifySysNetworkConfigModuleParam, contextParam);
  }

  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VerifySysNetworkModule verifySysNetworkModuleParam, final VerifySysNetworkConfigModule verifySysNetworkConfigModuleParam, final Context contextParam) {
    // The order is required: each factory takes the provider assigned on the line before. Swapping
    // these lines would capture a null provider and fail on the first get().
    this.provideLogInterceptorProvider = DoubleCheck.provider(VerifySysNetworkConfigModule_ProvideLogInterceptorFactory.create(verifySysNetworkConfigModuleParam));
    this.provideNetworkModuleProvider = DoubleCheck.provider(VerifySysNetworkModule_ProvideNetworkModuleFactory.create(verifySysNetworkModuleParam, provideLogInterceptorProvider));
    this.provideNormalRetrofitProvider = DoubleCheck.provider(VerifySysNetworkModule_ProvideNormalRetrofitFactory.create(verifySysNetworkModuleParam, provideNetworkModuleProvider));
  }

  @Override
  public VerifySystemBasicComponent.Factory provideVerifySystemBasicComponentFactory() {
    // Each call returns a new factory, and each create() builds a new subcomponent with new
    // modules. Two subcomponents therefore hold two repositories and two view-model factories,
    // while both read the one Retrofit held here.
    return new VerifySystemBasicComponentFactory();
  }

  @Override
  public Retrofit getRetrofit() {
    // The first call builds interceptor, builder and Retrofit in that order; later calls return
    // the same Retrofit.
    return provideNormalRetrofitProvider.get();
  }

  private final class VerifySystemBasicComponentFactory implements VerifySystemBasicComponent.Factory {
    @Override
    public VerifySystemBasicComponent create() {
      // Fresh module instances per subcomponent mean nothing memoized below is shared between
      // subcomponents.
      return new VerifySystemBasicComponentImpl(new VerifySysRepositoryModule(), new HelperModule());
    }
  }

  private final class VerifySystemBasicComponentImpl implements VerifySystemBasicComponent {
    /**
     * The providers below are scoped to this subcomponent instance and are set once in initialize.
     */
    private Provider<VerifySysBasicRepository> verifySysBasicRepositoryProvider;

    private Provider<RemoteVerifySysBasicDataSource> provideVerifySysDataSourceProvider;

    private Provider<IVerifySysBasicRepository> bindVerifySysRepositoryProvider;

    private Provider<ProtocolHelper> provideProtocolHelperProvider;

    private Provider<VerifySysBasicViewModel> verifySysBasicViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<VerifySysViewModelFactory> verifySysViewModelFactoryProvider;

    private VerifySystemBasicComponentImpl(VerifySysRepositoryModule verifySysRepositoryModuleParam,
        HelperModule helperModuleParam) {
      initialize(verifySysRepositoryModuleParam, helperModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerifySysRepositoryModule verifySysRepositoryModuleParam, final HelperModule helperModuleParam) {
      // The data source is built from the parent's Retrofit provider, so it resolves lazily and
      // shares the application-level Retrofit.
      this.provideVerifySysDataSourceProvider = DoubleCheck.provider(VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory.create(verifySysRepositoryModuleParam, DaggerApplicationComponent.this.provideNormalRetrofitProvider));
      // This factory is unscoped and would make a new repository on each get(). The next line
      // wraps it so that only one is made.
      this.verifySysBasicRepositoryProvider = VerifySysBasicRepository_Factory.create(provideVerifySysDataSourceProvider);
      // The raw cast exposes the concrete repository as IVerifySysBasicRepository. DoubleCheck
      // makes every view model from this subcomponent receive the same repository.
      this.bindVerifySysRepositoryProvider = DoubleCheck.provider((Provider) verifySysBasicRepositoryProvider);
      this.provideProtocolHelperProvider = DoubleCheck.provider(HelperModule_ProvideProtocolHelperFactory.create(helperModuleParam));
      // This provider is not memoized, so each get() constructs a new VerifySysBasicViewModel,
      // though all of them share the memoized repository and ProtocolHelper.
      this.verifySysBasicViewModelProvider = VerifySysBasicViewModel_Factory.create(bindVerifySysRepositoryProvider, provideProtocolHelperProvider);
      // Builds a provider of a two-entry map from view-model class to provider. The raw casts let
      // Provider of the concrete view-model types be stored as Provider of ViewModel.
      // SessionViewModel's factory takes no dependencies.
      this.mapOfClassOfAndProviderOfViewModelProvider = (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(VerifySysBasicViewModel.class, ((Provider) verifySysBasicViewModelProvider)).put(SessionViewModel.class, ((Provider) SessionViewModel_Factory.create())).build();;
      // Memoized, so every target injected by this subcomponent receives the same view-model
      // factory object.
      this.verifySysViewModelFactoryProvider = DoubleCheck.provider(VerifySysViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));

    }

    @Override
    public void inject(TeenageFragment teenageFragment) {

    }

    @Override
    public void inject(VerifySysMainFragment verifySysMainFragment) {
      injectVerifySysMainFragment(verifySysMainFragment);
    }

    @Override
    public void inject(VerifySystemBasicMainActivity verifySystemBasicMainActivity) {
      injectVerifySystemBasicMainActivity(verifySystemBasicMainActivity);
    }

    @Override
    public void inject(SelectCountryH5ContainerFragment h5ContainerFragment) {
      injectSelectCountryH5ContainerFragment(h5ContainerFragment);
    }

    @Override
    public void inject(GetCaptchaExecutor executor) {
      injectGetCaptchaExecutor(executor);
    }

    @Override
    public void inject(TeenageAuthActivity activity) {
      injectTeenageAuthActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private VerifySysMainFragment injectVerifySysMainFragment(VerifySysMainFragment instance) {
      // Calling get() here creates the view-model factory on the first injection; later injections
      // reuse it.
      VerifySysMainFragment_MembersInjector.injectMFactory(instance, verifySysViewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private VerifySystemBasicMainActivity injectVerifySystemBasicMainActivity(
        VerifySystemBasicMainActivity instance) {
      // The activity receives this subcomponent itself, so anything it injects later draws on the
      // same memoized repository and factory.
      VerifySystemBasicMainActivity_MembersInjector.injectMVerifySystemBasicComponent(instance, VerifySystemBasicComponentImpl.this);
      // The activity gets both the provider and an instance. Because the provider is a
      // DoubleCheck, both resolve to the same factory object.
      VerifySystemBasicMainActivity_MembersInjector.injectMFactoryProvider(instance,( (Provider) verifySysViewModelFactoryProvider));
      VerifySystemBasicMainActivity_MembersInjector.injectMFactory(instance,verifySysViewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private SelectCountryH5ContainerFragment injectSelectCountryH5ContainerFragment(
        SelectCountryH5ContainerFragment instance) {
      // Only the provider is injected, so the factory is not created until the fragment calls
      // get().
      SelectCountryH5ContainerFragment_MembersInjector.injectMFactoryProvider(instance, ( (Provider) verifySysViewModelFactoryProvider));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private GetCaptchaExecutor injectGetCaptchaExecutor(GetCaptchaExecutor instance) {
      // As with the fragment above, the executor gets the provider rather than an instance,
      // deferring creation to its first get().
      GetCaptchaExecutor_MembersInjector.injectMFactoryProvider(instance, ( (Provider) verifySysViewModelFactoryProvider));
      return instance;
    }

    @SuppressWarnings("unchecked")
    private TeenageAuthActivity injectTeenageAuthActivity(TeenageAuthActivity instance) {
      // The raw cast is needed because the field takes a provider typed differently from Provider
      // of VerifySysViewModelFactory. The instance injected next is the same object this provider
      // yields.
      TeenageAuthActivity_MembersInjector.injectMFactoryProvider(instance, ( (Provider) verifySysViewModelFactoryProvider));
      TeenageAuthActivity_MembersInjector.injectMFactory(instance, verifySysViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Context context, VerifySysNetworkModule verifySysNetworkModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so neither
      // context nor the network module can be null past this point.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(verifySysNetworkModule);
      // The config module is created here rather than supplied by the caller. The constructor
      // takes the network module first, in a different order from this method's parameters.
      return new DaggerApplicationComponent(verifySysNetworkModule, new VerifySysNetworkConfigModule(), context);
    }
  }
}
