package crashlytics.breadcrumbs;

/**
 * Breadcrumb handler.
 */
public interface BreadcrumbHandler {

    /**
     * Register a breadcrumb source.
     */
    void register(BreadcrumbSource deferredBreadcrumbSource);
}
