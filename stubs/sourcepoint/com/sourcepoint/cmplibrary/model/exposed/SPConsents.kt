// Stand-in for Sourcepoint's consent results (com.sourcepoint.cmplibrary.model.exposed): the GDPR
// grants by vendor id.
package com.sourcepoint.cmplibrary.model.exposed

class SPConsents(val gdpr: GdprResult?)

class GdprResult(val consent: GdprConsent?)

class GdprConsent(val grants: Map<String, Grant>?) {
    class Grant(val granted: Boolean)
}
