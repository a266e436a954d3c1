/*
 * Reply listing passageway records under passaGewayList. Each entry is read-only and Serializable,
 * so it can be put whole into a Bundle.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

import java.io.Serializable;
import java.util.List;

public class QueryPassageWayListEntity {
    private List<PassaGewayListBean> passaGewayList;

    public List<PassaGewayListBean> getPassaGewayList() {
        return passaGewayList;
    }

    /**
     * The fields match PassagewayFrom, except that there is a type instead of userId and label.
     * With no setters, an entry cannot be edited in place.
     */
    public static class PassaGewayListBean implements Serializable {
        private int id;
        private int type;
        private int statue;
        private String account;
        private String belonging;
        private String name;
        private String idNumber;
        private String phone;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatue() {
            return statue;
        }

        public String getAccount() {
            return account;
        }

        public String getBelonging() {
            return belonging;
        }

        public String getName() {
            return name;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getPhone() {
            return phone;
        }
    }
}
