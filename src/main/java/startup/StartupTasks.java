package startup;

/** Start-up work of the app: registers the module routers that RouterRegistry hands out. */
public final class StartupTasks {

    public static final StartupTasks instance = new StartupTasks();

    private StartupTasks() {
    }

    public void run() {
        app.router.RouterRegistry.INSTANCE.registerRouter(1, new com.ixvolia.userlib.MineRouterImpl());
        app.router.RouterRegistry.INSTANCE.registerRouter(2, new app.face.bridge.FaceRouterImpl());
        app.router.RouterRegistry.INSTANCE.registerRouter(3, new app.hair.bridge.HairRouterImpl());
    }
}
