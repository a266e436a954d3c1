// Stand-in for the ShareTrace SDK (not served): the parameters an install was shared with.
package cn.net.shoot.sharetracesdk;

public class AppData {
    private final String paramsData;

    AppData(String paramsData) {
        this.paramsData = paramsData;
    }

    public String getParamsData() {
        return paramsData;
    }
}
