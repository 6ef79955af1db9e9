// Stand-in for the small immutable configuration value of the library code in config.ConfigHolder (its
// empty configuration is made with three absent parts). Declaration with the constructor the code uses.
package model;

public final class Config {
    public final Object first;
    public final Object second;
    public final Object third;

    public Config(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
