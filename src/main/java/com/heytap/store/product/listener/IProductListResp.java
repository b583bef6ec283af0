package com.heytap.store.product.listener;

import com.heytap.store.product.http.response.category.StoreProductSaleResponse;
import com.heytap.store.product.http.response.product.ProductConfigResponse;

import java.util.List;

/**
 * Answers of the product list of a tag: its filter configuration, a page of goods, and the end of
 * a request whatever its result.
 */
public interface IProductListResp {
    void onProductCategoryConfig(ProductConfigResponse categoryConfig);

    void onProductCategoryGoods(List<StoreProductSaleResponse> productList);

    void doFinally();
}
