package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.uo;

/**
 * Builds two parallel loader chains, primary and secondary, that share one SharedLoaderState
 * provider.
 */
public final class ServiceComponent implements PreloaderComponent {
  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<String> nameProvider;
  public final ValueProvider<qo> primaryLoaderProvider;
  public final ValueProvider<uo> secondaryLoaderProvider;
  public final AdsComponent module;
  public final ValueProvider<LoaderPool<PrimaryRequest, PrimaryResult>> primaryPoolProvider;
  public final ValueProvider<SharedLoaderState> sharedStateProvider;
  public final ValueProvider<PrimaryLoaderManager> primaryManagerProvider;
  public final ValueProvider<LoaderPool<SecondaryRequest, mi>> secondaryPoolProvider;
  public final ValueProvider<SecondaryLoaderManager> secondaryManagerProvider;

  /**
   * Assignment order matters. Each provider must exist before it is passed to a factory: the pool
   * and shared state come before the manager, and the manager before the loader. Moving a line
   * earlier passes a null field instead.
   */
  public ServiceComponent(AdsComponent module, Context context, String str, AdsModule adsModule) {
    this.module = module;
    contextProvider = InstanceFactory.create(context);
    nameProvider = InstanceFactory.create(str);
    ValueProvider poolDep = AdsComponent.getPoolProvider(module);
    ValueProvider runtimeDep = AdsComponent.getRuntimeProvider(module);
    // Pool providers are not wrapped in CachingProvider, unlike the managers and loaders.
    primaryPoolProvider = new PrimaryLoaderPoolProvider(contextProvider, poolDep, runtimeDep);
    ValueProvider poolDep2 = AdsComponent.getPoolProvider(module);
    // This single provider is passed to both managers and both loaders.
    sharedStateProvider = CachingProvider.wrap(new SharedLoaderStateFactory(poolDep2));
    ValueProvider googleApiDep = AdsComponent.getGoogleApiProvider(module);
    ValueProvider sharedDep = AdsComponent.getSharedProvider(module);
    TaskLogger logger = TaskLogger.getInstance();
    primaryManagerProvider = CachingProvider.wrap(new PrimaryLoaderManagerFactory(contextProvider, googleApiDep, sharedDep, primaryPoolProvider, sharedStateProvider, logger));
    ValueProvider sharedDep2 = AdsComponent.getSharedProvider(module);
    ValueProvider scheduledTaskDep = AdsComponent.getScheduledTaskProvider(module);
    primaryLoaderProvider = CachingProvider.wrap(new PrimaryLoaderFactory(sharedDep2, contextProvider, nameProvider, primaryManagerProvider, sharedStateProvider, scheduledTaskDep));
    ValueProvider poolDep3 = AdsComponent.getPoolProvider(module);
    ValueProvider runtimeDep3 = AdsComponent.getRuntimeProvider(module);
    // Mirrors the primary chain, except that the secondary loader factory gets no scheduled-task
    // dependency.
    secondaryPoolProvider = new SecondaryLoaderPoolProvider(contextProvider, poolDep3, runtimeDep3);
    ValueProvider googleApiDep2 = AdsComponent.getGoogleApiProvider(module);
    ValueProvider sharedDep3 = AdsComponent.getSharedProvider(module);
    TaskLogger logger2 = TaskLogger.getInstance();
    secondaryManagerProvider = CachingProvider.wrap(new SecondaryLoaderManagerFactory(contextProvider, googleApiDep2, sharedDep3, secondaryPoolProvider, sharedStateProvider, logger2));
    ValueProvider sharedDep4 = AdsComponent.getSharedProvider(module);
    secondaryLoaderProvider = CachingProvider.wrap(new SecondaryLoaderFactory(sharedDep4, contextProvider, nameProvider, secondaryManagerProvider, sharedStateProvider));
  }

  /**
   * Both getters go through the CachingProvider wrappers set up in the constructor.
   */
  @Override
  public final qo getPrimaryLoader() {
    return primaryLoaderProvider.get();
  }

  @Override
  public final uo getSecondaryLoader() {
    return secondaryLoaderProvider.get();
  }
}
