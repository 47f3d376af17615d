package addons;

public class RockBlockHooks {

    public static void onRockRemoved() {
        RockSpawnHandler.reset();
    }
}
