// Stand-in for the Kuaishou ad SDK (KSAdVideoPlayConfigImpl).
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

public class KSAdVideoPlayConfigImpl extends KsVideoPlayConfig {
}
