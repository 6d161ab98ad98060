package app.typeutil

import xf.b_2
import xf.e_2
import xf.h0_2
import xf.n0_2
import yf.h_2

/**
 * The companion flag is true only when a companion proto is passed; the other trailing arguments
 * are fixed.
 */
class ClassDescriptorImpl(
    ownerDescriptor: e_2,
    classProto: n0_2,
    companionObjectProto: n0_2?,
    typeTable: h0_2
) : AbstractClassDescriptor(ownerDescriptor,
    h_2.a_2.b, classProto.n(),
    classProto.h(),
    companionObjectProto != null, typeTable.a(),
    classProto.A(),
    null, b_2.a_2.DECLARATION, false, null
)
