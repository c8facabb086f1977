// Build step run by gmavenplus at generate-sources (plain Maven cannot resolve the androidx graph):
// 1. resolves the Android libraries listed in pom.xml's android.libraries (highest version wins; jar or aar
//    from each pom's packaging), extracts each aar's classes.jar and libs/*.jar, and puts all of them on
//    the project's compile, test and run class paths;
// 2. runs Debian's aapt over the app's res/ and each library's res/ into one resource package and the R
//    classes of the app and every library, and writes Robolectric's test_config.properties;
// 3. adds stubs/ as a second source root beside src/main/java.
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactRequest
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def system = session.container.lookup(org.eclipse.aether.RepositorySystem)
def repos = project.remoteProjectRepositories

File fetch(system, repos, String g, String a, String v, String ext) {
    def request = new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), repos, null)
    try {
        return system.resolveArtifact(session.repositorySession, request).artifact.file
    } catch (Exception ignored) {
        return null
    }
}

int compareVersions(String x, String y) {
    def p = x.split(/[.\-]/), q = y.split(/[.\-]/)
    for (int i = 0; i < Math.max(p.length, q.length); i++) {
        def s = i < p.length ? p[i] : '0', t = i < q.length ? q[i] : '0'
        int c = (s.isInteger() && t.isInteger()) ? (s as int) <=> (t as int) : s <=> t
        if (c != 0) return c
    }
    return 0
}

// ---- 1. the library graph
def chosen = [:]          // group:artifact -> [version, packaging, scope, pom-only]
def queue = []
project.properties['android.libraries'].trim().split(/\s+/).each { line ->
    def parts = line.split(':')
    queue << [parts[0], parts[1], parts[2], parts.length > 3 ? parts[3] : 'compile']
}
while (queue) {
    def (g, a, v, scope) = queue.remove(0)
    def key = "$g:$a"
    def old = chosen[key]
    if (old && compareVersions(old[0], v) >= 0 && !(old[2] == 'test' && scope == 'compile')) continue
    def pomFile = fetch(system, repos, g, a, v, 'pom')
    if (pomFile == null) { log.warn("no pom for $key:$v"); continue }
    def pom = new XmlSlurper().parse(pomFile)
    def packaging = pom.packaging.text() ?: 'jar'
    def props = [:]
    pom.properties.'*'.each { props[it.name()] = it.text() }
    def deps = pom.dependencies.dependency.findAll {
        def s = it.scope.text()
        it.optional.text() != 'true' && (s == '' || s == 'compile' || s == 'runtime')
    }
    // A Kotlin-multiplatform root names its Android or JVM variant; its own jar holds only metadata.
    boolean pomOnly = packaging == 'pom' || deps.any {
        it.groupId.text() == g && (it.artifactId.text() == "$a-android" || it.artifactId.text() == "$a-jvm")
    }
    def keepScope = (old && old[2] == 'compile') ? 'compile' : scope
    chosen[key] = [v, packaging, keepScope, pomOnly]
    deps.each {
        def dv = it.version.text().replaceAll(/[\[\]]/, '').replaceAll(/\$\{([^}]+)\}/) { all, name -> props[name] ?: all }
        if (dv && !dv.contains('${')) queue << [it.groupId.text(), it.artifactId.text(), dv, keepScope]
    }
}

def libs = new File(target, 'android-libs')
libs.mkdirs()
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def added = new LinkedHashSet()
def resDirs = []
def packages = new TreeSet()
def fromMaven = project.artifacts.collectEntries { ["$it.groupId:$it.artifactId" as String, it] }

def unpackAar = { File aar, String name ->
    def dir = new File(libs, name)
    def jars = []
    new ZipFile(aar).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.directory) return
            def n = e.name
            if (n == 'classes.jar' || (n.startsWith('libs/') && n.endsWith('.jar')) || n.startsWith('res/') || n == 'AndroidManifest.xml') {
                def out = new File(dir, n)
                out.parentFile.mkdirs()
                if (!out.exists()) out.bytes = zip.getInputStream(e).bytes
                if (n.endsWith('.jar')) jars << out
            }
        }
    }
    if (new File(dir, 'res').isDirectory()) resDirs << new File(dir, 'res')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def pkg = new XmlSlurper().parse(manifest).@package.text()
        if (pkg) packages << pkg
    }
    jars
}

chosen.each { key, info ->
    def (v, packaging, scope, pomOnly) = info
    def known = fromMaven[key]
    if (known && compareVersions(known.version, v) >= 0) {
        if (scope == 'compile') known.scope = 'compile'
        return
    }
    if (pomOnly) return
    if (known) fromMaven.remove(key)
    def (g, a) = key.split(':')
    def ext = packaging == 'aar' ? 'aar' : 'jar'
    def file = fetch(system, repos, g, a, v, ext)
    if (file == null && ext == 'jar') { file = fetch(system, repos, g, a, v, 'aar'); ext = 'aar' }
    if (file == null) { log.warn("no file for $key:$v"); return }
    def jars = ext == 'aar' ? unpackAar(file, "$a-$v") : [file]
    jars.eachWithIndex { jar, i ->
        def art = new MavenArtifact(g, a, v, scope, 'jar', i == 0 ? null : "lib$i", handler)
        art.file = jar
        added << art
    }
}
// aars that Maven itself resolved (the test libraries' own) are swapped for their classes.jar
def kept = fromMaven.values().findAll { it.type != 'aar' }
fromMaven.values().findAll { it.type == 'aar' }.each { aar ->
    unpackAar(aar.file, "$aar.artifactId-$aar.version").eachWithIndex { jar, i ->
        def art = new MavenArtifact(aar.groupId, aar.artifactId, aar.version, aar.scope, 'jar', i == 0 ? null : "lib$i", handler)
        art.file = jar
        added << art
    }
}
def all = new LinkedHashSet(kept)
all.addAll(added)
project.setResolvedArtifacts(all)
project.setArtifacts(all)
fetch(system, repos, 'org.jetbrains.kotlin', 'kotlin-compose-compiler-plugin-embeddable', project.properties['kotlin.version'], 'jar')

// ---- 2. resources: aapt v1 rejects the <id name=""/> shorthand and attributes its API-29 framework lacks
def framework = '/usr/share/android-framework-res/framework-res.apk'
def filtered = new File(target, 'android-res')
def dropAttributes = ['lStar'] as Set
def copyRes = {
    filtered.deleteDir()
    def dirs = []
    resDirs.eachWithIndex { res, i ->
        def out = new File(filtered, "$i")
        res.eachFileRecurse { f ->
            if (f.directory) return
            def rel = res.toPath().relativize(f.toPath()).toString()
            def o = new File(out, rel)
            o.parentFile.mkdirs()
            if (f.name.endsWith('.xml')) {
                def text = f.getText('UTF-8').replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                dropAttributes.each {
                    text = text.replaceAll(/\s(android|app):$it="[^"]*"/, '').replaceAll(/<item name="android:$it">[^<]*<\/item>/, '')
                            .replaceAll(/<attr name="android:$it"\s*\/>/, '')
                }
                o.setText(text, 'UTF-8')
            } else {
                o.bytes = f.bytes
            }
        }
        dirs << out
    }
    dirs
}
def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
for (int attempt = 0; ; attempt++) {
    def dirs = copyRes()
    rDir.deleteDir()
    rDir.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', "$base/src/main/AndroidManifest.xml", '-S', "$base/src/main/res"]
    dirs.each { cmd += ['-S', it.path] }
    cmd += ['-I', framework, '-F', apk.path, '-J', rDir.path]
    if (packages) cmd += ['--extra-packages', packages.join(':')]
    def proc = cmd.execute()
    def err = new StringBuilder()
    proc.consumeProcessOutput(new StringBuilder(), err)
    if (proc.waitFor() == 0) break
    def missing = ((err =~ /No resource identifier found for attribute '([^']+)'/).collect { it[1] }
            + (err =~ /unable to find attribute android:(\w+)/).collect { it[1] }) as Set
    if (!missing || attempt > 10 || dropAttributes.containsAll(missing)) throw new RuntimeException("aapt failed:\n$err")
    dropAttributes.addAll(missing)
}
project.addCompileSourceRoot(rDir.path)
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
def assets = new File(base, 'src/main/assets')
config.text = """android_resource_apk=$apk.path
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=${assets.path}
android_custom_package=com.lorleren.player
"""

// ---- 3. stubs/ as a second source root
project.addCompileSourceRoot(new File(base, 'stubs').path)
new File(target, 'tmp').mkdirs()
