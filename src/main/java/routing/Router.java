package routing;

/** The main module's router, registered under key 0. */
public class Router implements app.router.Router {
}
