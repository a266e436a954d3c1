/*
 * A search history entry holding one name; extending LitePal's DataSupport lets it be saved to and
 * queried from the local database.
 */
package garnora.im.qykj.com.xinyuan.main0.entity;

import org.litepal.crud.DataSupport;

public class LocalHisEntity extends DataSupport {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
