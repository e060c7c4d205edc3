// Stand-in for the lljjcoder DistrictBean: a district of the bundled region data (id is its area code).
package com.lljjcoder.bean;

public class DistrictBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
