/*
 * Receives an AllMyProductsScreen and fills its dependencies; ProductsFragmentBase calls it at
 * most once per instance.
 */
package app.products;

import uz.agrobank.mobile.ui.screen.allMyProducts.AllMyProductsScreen;

public interface ProductsInjector {
    void inject(AllMyProductsScreen fragment);
}
