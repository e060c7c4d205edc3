// Stand-in for AndroidAutoSize's UnitsManager: accepts the unit settings; there is no density adaptation.
package me.jessyan.autosize.unit;

public class UnitsManager {
    public UnitsManager setSupportDP(boolean supportDP) {
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        return this;
    }
}
