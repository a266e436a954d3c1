/*
 * Wraps one PassagewayFrom under queryByStatue. The inner class is mutable and Serializable, so
 * one record can be edited field by field and stored whole in a Bundle or Intent.
 */
package garnora.im.qykj.com.xinyuan.main3.entity;

import java.io.Serializable;

public class PassageWayEntity {
    /**
     * queryByStatue has no setter and stays null when absent.
     */
    private PassagewayFrom queryByStatue;

    public PassagewayFrom getQueryByStatue() {
        return queryByStatue;
    }

    /**
     * Unlike AddPassagewayFormEntity, id, userId and statue are ints here, and there is a label
     * but no type or code. Moving values between the two needs explicit conversion to and from
     * strings.
     */
    public static class PassagewayFrom implements Serializable {
        private int id;
        private int userId;
        private int statue;
        private String account;
        private String label;
        private String name;
        private String belonging;
        private String idNumber;
        private String phone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getStatue() {
            return statue;
        }

        public void setStatue(int statue) {
            this.statue = statue;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBelonging() {
            return belonging;
        }

        public void setBelonging(String belonging) {
            this.belonging = belonging;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
