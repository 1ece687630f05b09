/*
 * Wires the primary and secondary loader graphs for one context and name, then hands out their
 * loaders. The constructor builds two parallel chains (pool, manager, loader) that share one
 * SharedLoaderState provider and the module's common providers.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.uo;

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
   * Assignment order matters: each factory receives fields assigned above it, so reordering would
   * pass null providers into the graph.
   */
  public ServiceComponent(AdsComponent module, Context context, String str, AdsModule adsModule) {
    this.module = module;
    contextProvider = InstanceFactory.create(context);
    nameProvider = InstanceFactory.create(str);
    // The pool providers are used directly, without the CachingProvider.wrap applied to the
    // managers and loaders.
    primaryPoolProvider = new PrimaryLoaderPoolProvider(contextProvider, AdsComponent.getPoolProvider(module),
        AdsComponent.getRuntimeProvider(module));
    sharedStateProvider = CachingProvider.wrap(new SharedLoaderStateFactory(AdsComponent.getPoolProvider(module)));
    // TaskLogger.getInstance() is evaluated once here, and both manager factories get the value it
    // returns at construction.
    primaryManagerProvider = CachingProvider.wrap(new PrimaryLoaderManagerFactory(contextProvider,
        AdsComponent.getGoogleApiProvider(module), AdsComponent.getSharedProvider(module), primaryPoolProvider,
        sharedStateProvider, TaskLogger.getInstance()));
    // Only the primary loader also receives the module's scheduled-task provider.
    primaryLoaderProvider = CachingProvider.wrap(new PrimaryLoaderFactory(AdsComponent.getSharedProvider(module),
        contextProvider, nameProvider, primaryManagerProvider, sharedStateProvider,
        AdsComponent.getScheduledTaskProvider(module)));
    secondaryPoolProvider = new SecondaryLoaderPoolProvider(contextProvider, AdsComponent.getPoolProvider(module),
        AdsComponent.getRuntimeProvider(module));
    secondaryManagerProvider = CachingProvider.wrap(new SecondaryLoaderManagerFactory(contextProvider,
        AdsComponent.getGoogleApiProvider(module), AdsComponent.getSharedProvider(module), secondaryPoolProvider,
        sharedStateProvider, TaskLogger.getInstance()));
    secondaryLoaderProvider = CachingProvider.wrap(new SecondaryLoaderFactory(AdsComponent.getSharedProvider(module),
        contextProvider, nameProvider, secondaryManagerProvider, sharedStateProvider));
  }

  @Override
  public final qo getPrimaryLoader() {
    return primaryLoaderProvider.get();
  }

  @Override
  public final uo getSecondaryLoader() {
    return secondaryLoaderProvider.get();
  }
}
