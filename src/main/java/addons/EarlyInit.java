package addons;

public class EarlyInit {
    public static void init() {
        EventBusRegistrar.registerHandlers();
    }
}
