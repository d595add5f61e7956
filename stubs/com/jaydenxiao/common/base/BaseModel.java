// Stand-in for the MVP base library the app was built on (not served by any registry):
// the marker type of every screen's model.
package com.jaydenxiao.common.base;

public interface BaseModel {
}
