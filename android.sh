#!/bin/bash
# Maven generate-sources step (exec-maven-plugin), after dependency:copy-dependencies has put every AAR in target/aar:
# AAR classes.jar + libs/*.jar -> target/classes; aapt2 over app + AAR res -> target/app.apk (read by Robolectric
# via src/test/resources/com/android/tools/test_config.properties) and R.java for the app and every AAR package.
set -euo pipefail
T=target; X=$T/aar-x; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $X $T/generated-sources/r; mkdir -p $X/lstar/values $T/generated-sources/r $T/classes
# Debian's framework-res.apk is API 29; androidx.core >= 1.7 refers to android:attr/lStar (API 31, id 0x01010647):
# link against a stub "android" package that declares just that attribute.
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' >$X/lstar/values/a.xml
echo '<manifest package="android"/>' >$X/lstar.xml
aapt2 compile --dir $X/lstar -o $X/lstar.zip
aapt2 link -x --manifest $X/lstar.xml -o $X/lstar.apk $X/lstar.zip
R=(); P=()
for a in $T/aar/*.aar; do
  d=$X/$(basename $a .aar); unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d $T/classes; fi; done
  if [ -d $d/res ]; then aapt2 compile --dir $d/res -o $d/res.zip; R+=(-R $d/res.zip); fi
  if [ -s $d/R.txt ]; then P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)); fi
done
aapt2 compile --dir src/main/res -o $X/app.zip
# The manifest names the package the app runs as (BuildConfig.APPLICATION_ID); R stays in com.syrotia.android.
aapt2 link -o $T/app.apk -I $FW -I $X/lstar.apk --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --custom-package com.syrotia.android --auto-add-overlay "${R[@]}" -R $X/app.zip --java $T/generated-sources/r --extra-packages $(IFS=:; echo "${P[*]}")
