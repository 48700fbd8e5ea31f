/*
 * Holds a LIVETV list of category entries, each carrying only a category name.
 */
package dorbezo.dorbezo.com.star7livev23mod.models;

import java.util.List;

public class MenuItemsModel {

    private List<LIVETVBean> LIVETV;

    public List<LIVETVBean> getLIVETV() {
        return LIVETV;
    }

    public static class LIVETVBean {

        private String category_name;

        public String getCategory_name() {
            return category_name;
        }
    }
}
