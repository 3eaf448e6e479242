# Packs the resources under R.java's ids with aapt, then builds and tests the app in Robolectric.
set -e
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"} /class [a-z]/{t=$5} /0x/{n=$4; if(t=="style")gsub("_",".",n); print "<public type=\""t"\" name=\""n"\" id=\""substr($6,1,10)"\"/>"} END{print "</resources>"}' src/main/java/app/dalrenia/wallet/R.java >target/res/values/public.xml
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor
cd target
aapt package -f -M ../src/main/AndroidManifest.xml -S res -S ../src/main/res -I dependency/android-all-*.jar -F resources.ap_
unzip -oq dependency/monitor-*.aar classes.jar && unzip -oq classes.jar -d test-classes
cd .. && mvn test
