/*
 * One page of Taobao's cart JSON: whether it succeeded, the paging data (start time of the next
 * page, total number of items) and the shops' bundles with their orders, each naming an item id.
 */
package com.zalvemex.shi_niu.bean.get_cart_id;

import java.util.List;

public class GetCatrIdBean {
    private boolean success;
    private GlobalDataBean globalData;
    private List<ListBean> list;

    public boolean isSuccess() {
        return success;
    }

    public GlobalDataBean getGlobalData() {
        return globalData;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class GlobalDataBean {
        private long startTime;
        private int totalSize;

        public long getStartTime() {
            return startTime;
        }

        public int getTotalSize() {
            return totalSize;
        }
    }

    public static class ListBean {
        private List<BundlesBean> bundles;

        public List<BundlesBean> getBundles() {
            return bundles;
        }

        public static class BundlesBean {
            private List<OrdersBean> orders;

            public List<OrdersBean> getOrders() {
                return orders;
            }

            public static class OrdersBean {
                private String itemId;

                public String getItemId() {
                    return itemId;
                }
            }
        }
    }
}
