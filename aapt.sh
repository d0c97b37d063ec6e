#!/bin/sh
# Run by Maven (generate-sources) from the project dir, after maven-dependency-plugin listed every AAR in target/aars.txt.
# AAR classes -> target/classes; app + AAR res -> target/resources.ap_ and one R class per package; Robolectric's test_config.
set -e
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES= PKGS=
for aar in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aar/$(basename $aar .aar)
  unzip -qo $aar -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && RES="$RES -S $d/res"
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)"
done
# AARs are built by aapt2, whose <id name="x"/> shorthand aapt v1 rejects
grep -rl '<id name=' $T/aar | xargs -r sed -i 's/<id name=/<item type="id" name=/'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${PKGS#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.gamenova
PROPS
