// Stand-in for the lljjcoder CityConfig: the picker's settings; only the default configuration is built.
package com.lljjcoder.citywheel;

public class CityConfig {

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
