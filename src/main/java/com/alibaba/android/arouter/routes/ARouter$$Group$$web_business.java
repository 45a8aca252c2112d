/*
 * Registers one provider route with ARouter: when the web_business group is first needed, loadInto
 * adds /web_business/service/main to the router's table, pointing at JYWebBusinessService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvetor.jieya.router.JYWebBusinessService;

import java.util.Map;

/** The routes of group web_business: JYWebBusinessService's @Route path. */
public class ARouter$$Group$$web_business implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key has to equal the path given to build, because a lookup by path reads this entry;
        // PROVIDER makes ARouter create the class as a service instead of opening it as a page.
        atlas.put("/web_business/service/main", RouteMeta.build(RouteType.PROVIDER, JYWebBusinessService.class,
                "/web_business/service/main", "web_business", null, -1, Integer.MIN_VALUE));
    }
}
