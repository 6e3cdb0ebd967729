/*
 * Holds a DefaultService and exposes it only through the Service type.
 */
package app.invoicedownload

import services.DefaultService
import services.Service

class ServiceHolder(s: DefaultService) {
    val service: Service = s
}
