/*
 * Carries a details query's products; setProductList takes empty or mixed-type lists, where Play
 * Billing throws IllegalArgumentException.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams (not served): the products asked for. */
public final class QueryProductDetailsParams {
    final List<Product> products;

    public QueryProductDetailsParams(Builder builder) {
        products = builder.products;
    }

    public static final class Builder {
        List<Product> products = new ArrayList<>();

        public Builder setProductList(List productList) {
            products = new ArrayList<Product>(productList);
            return this;
        }
    }

    /** A product id (a) and type (b, "subs" or "inapp"). */
    public static final class Product {
        public final String a;
        public final String b;

        Product(String productId, String productType) {
            a = productId;
            b = productType;
        }

        public static final class Builder {
            public String a;
            public String b;

            public Product build() {
                if (a == null || b == null) {
                    throw new IllegalArgumentException("Product id and product type are required.");
                }
                return new Product(a, b);
            }
        }
    }
}
