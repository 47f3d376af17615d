package addons;

public interface CommonProxy {
}
