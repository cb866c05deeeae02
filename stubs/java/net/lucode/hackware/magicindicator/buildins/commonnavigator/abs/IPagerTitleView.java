// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.NavigatorHelper;

public interface IPagerTitleView extends NavigatorHelper.OnScrollListener {
}
