/*
 * Subclasses the benefit page listener without changing any of its behaviour.
 */
package com.heytap.mall.callback

class OnBenefitGroupScrollListener : OnBenefitPageScrollListener() {
}
