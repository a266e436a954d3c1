/*
 * Holds a list of products, each with an id, name, price and a conis count, read through getters
 * only.
 */
package garnora.im.qykj.com.xinyuan.network.entity.main3;

import java.util.List;

public class ProductListEntity {
    /**
     * Stays null when never filled, so check it before iterating.
     */
    private List<ProductListBean> productList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public static class ProductListBean {
        private int id;
        private String name;
        /**
         * price is kept as text while conis is an int.
         */
        private String price;
        private int conis;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getConis() {
            return conis;
        }
    }
}
