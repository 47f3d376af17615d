package addons;

public class ServerProxy implements CommonProxy {
}
