package garnora.im.qykj.com.xinyuan.network.entity.main3;

import java.util.List;

public class ProductListEntity {
    private List<ProductListBean> productList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public static class ProductListBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
