package com.renrotix.atento.chile.modules.mcommon.data.covid
