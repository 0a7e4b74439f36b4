# Copies the sources that build (src/main/java less the pom's exclude list, plus stubs/) to target/src,
# unpacks the AARs, and has aapt write R for the app and every R package the code imports.
set -e
T=target
rm -rf $T/src; mkdir -p $T/src $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
cp -r src/main/java/. $T/src/
for p in $2; do rm -rf $T/src/$p; done
[ -d stubs ] && find stubs -name '*.java' -o -name '*.kt' | while read f; do
  d=$(sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' $f | head -1 | tr . /); mkdir -p $T/src/$d; cp $f $T/src/$d/; done
J=$(dirname $(dirname $(readlink -f $(which javac)))); mkdir -p $T/native
for c in $(find stubs -name '*.c'); do n=$(basename $c .c); cc -shared -fPIC -I$J/include -I$J/include/linux $c -o $T/native/lib${n//_/-}.so; done
for a in $T/aar/*.aar; do mkdir -p ${a%.aar}; (cd ${a%.aar} && unzip -qo ../$(basename $a)); done
for j in $T/aar/*/classes.jar; do (cd $T/classes && unzip -qo ../../$j -x 'META-INF/*' 2>/dev/null || true); done
S=""; P="$1"
for d in $T/aar/*/; do
  [ -d $d/res ] && S="$S -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); [ -n "$p" ] && P="$P:$p"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages $P -F $T/resources.ap_
cp -r $T/generated-sources/r/. $T/src/
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ixvolia.meifaxj
P
