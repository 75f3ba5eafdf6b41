package crashlytics.breadcrumbs;

/** Stand-in for Crashlytics' breadcrumb type that BreadcrumbHandler registers (not served). */
public interface BreadcrumbSource {
}
