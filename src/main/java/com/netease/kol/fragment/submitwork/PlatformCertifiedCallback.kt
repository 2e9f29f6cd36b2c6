/*
 * Only stores the certification result in platformCertified and changes no view.
 */
package com.netease.kol.fragment.submitwork

import com.netease.kol.vo.PlatformCertified

class PlatformCertifiedCallback(private val fragment: WorkShowV2Fragment) : (PlatformCertified) -> Unit {
  override fun invoke(vo: PlatformCertified) {
    fragment.platformCertified = vo
  }
}
